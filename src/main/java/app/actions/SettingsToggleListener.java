/*
 * Maps the remaining typeface buttons onto even numbers through
 * SettingsClickListener.storeTypeface, which sets AdManager.selectedRadio and the preference
 * together.
 */
package app.actions;

import android.content.SharedPreferences;
import android.view.View;

/**
 * Typeface buttons 14, 16 and 18 (indices 0, 1 and 2), stored as "typefaceno".
 */
public final class SettingsToggleListener implements View.OnClickListener {
    public final SharedPreferences prefs;
    public final int index;

    public SettingsToggleListener(SharedPreferences prefs, int index) {
        this.prefs = prefs;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        SettingsClickListener.storeTypeface(prefs, 14 + 2 * index);
    }
}
