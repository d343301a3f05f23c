package app.actions;

import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.obtarel.fijianbible.SettingsFragment;

import app.ads.AdManager;

/**
 * Index 0 is the show-mode label: each tap moves Fijian & English -> Fijian only -> English only ->
 * Fijian & English and stores it as "showOption". Indices 1 to 15 are typeface buttons 1 to 13,
 * 15 and 17, stored as "typefaceno".
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final SharedPreferences prefs;
    public final int index;

    public SettingsClickListener(Fragment fragment, SharedPreferences prefs, int index) {
        this.fragment = fragment;
        this.prefs = prefs;
        this.index = index;
    }

    public SettingsClickListener(SharedPreferences prefs, Fragment fragment, int index) {
        this(fragment, prefs, index);
    }

    @Override
    public void onClick(View view) {
        if (index != 0) {
            storeTypeface(prefs, index == 14 ? 15 : index == 15 ? 17 : index);
            return;
        }
        AdManager.showMode = AdManager.showMode == 1 ? 2 : AdManager.showMode == 2 ? 3 : 1;
        prefs.edit().putInt("showOption", AdManager.showMode).apply();
        ((SettingsFragment) fragment).binding.textViewShow.setText(
                AdManager.showMode == 1 ? "Show: Fijian only" : AdManager.showMode == 2 ? "Show: English Only" : "Show:  Fijian & English");
    }

    static void storeTypeface(SharedPreferences prefs, int typeface) {
        AdManager.selectedRadio = typeface;
        prefs.edit().putInt("typefaceno", typeface).apply();
    }
}
