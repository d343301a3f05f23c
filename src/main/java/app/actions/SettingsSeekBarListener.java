/*
 * Keeps the text size in step with the bar. Each change sets the shared AdManager.textSize that
 * ChapterAdapter reads when binding rows, persists it, and updates the label.
 */
package app.actions;

import android.content.SharedPreferences;
import android.widget.SeekBar;

import com.obtarel.fijianbible.SettingsFragment;

import app.ads.AdManager;

/**
 * The text size bar: stores its value as "textSize" and shows it on its label.
 */
public final class SettingsSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final SettingsFragment fragment;
    public final SharedPreferences prefs;

    public SettingsSeekBarListener(SettingsFragment fragment, SharedPreferences prefs) {
        this.fragment = fragment;
        this.prefs = prefs;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is not checked, so programmatic changes are stored too. A progress of 0 is
        // saved, but ChapterAdapter then leaves the row's default size.
        AdManager.textSize = progress;
        prefs.edit().putInt("textSize", progress).apply();
        fragment.binding.showSettings11.setText(String.valueOf(progress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
