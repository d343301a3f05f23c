/*
 * Checks the settings screens. SettingsFragment, opened from the main menu, shows and stores the
 * typeface number, text size and language option in one preferences file, and the welcome verse
 * list reads them back. The theme menu items store a theme and restart MainActivity. The quiz's
 * own Settings activity holds the sound switch whose stored flag decides whether
 * AdManager.playSound plays anything. Tests seed SharedPreferences before launching and read them
 * back after each click.
 */
package com.obtarel.fijianbible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.concurrent.atomic.AtomicInteger;

import app.ads.AdManager;
import com.obtarel.fijianbible.Quiz.Settings;
import databinding.FragmentSettingsBinding;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Opens settings from the menu and returns the fragment's binding, giving direct access to its
     * controls.
     */
    private static FragmentSettingsBinding openSettings(MainActivity activity) {
        shadowOf(activity).clickMenuItem(R.id.settings);
        App.idle();
        return ((SettingsFragment) App.screen(activity)).binding;
    }

    @Test
    public void settingsShowTheStoredValuesStoreChangesAndWelcomeReadsThemBack() {
        // Seeds typeface 5, size 30 and option 2, which the screen must reflect before anything is
        // changed.
        prefs("com.example.siswatibible").edit().putInt("typefaceno", 5).putInt("textSize", 30).putInt("showOption", 2).apply();
        MainActivity activity = App.start();
        FragmentSettingsBinding settings = openSettings(activity);
        assertTrue(settings.radioButton5.isChecked());
        assertEquals(30, settings.showSettings12.getProgress());
        assertEquals("30", settings.showSettings11.getText().toString());
        assertEquals("Show: English Only", settings.textViewShow.getText().toString());

        settings.radioButton1.performClick();
        // Moving the seek bar updates its number label immediately.
        settings.showSettings12.setProgress(25);
        assertEquals("25", settings.showSettings11.getText().toString());
        // Each tap moves to the next display option. Two taps from option 2 reach "Fijian only",
        // which is stored as 1.
        settings.textViewShow.performClick();
        assertEquals("Show:  Fijian & English", settings.textViewShow.getText().toString());
        settings.textViewShow.performClick();
        assertEquals("Show: Fijian only", settings.textViewShow.getText().toString());
        App.idle();
        assertEquals(1, prefs("com.example.siswatibible").getInt("typefaceno", 0));
        assertEquals(25, prefs("com.example.siswatibible").getInt("textSize", 0));
        assertEquals(1, prefs("com.example.siswatibible").getInt("showOption", 0));

        // Back on the welcome list, the new choices apply: a single-language row has no newline,
        // the text size is 25 sp (pixel size divided by scaledDensity), and the typeface is
        // AdManager's.
        activity.getOnBackPressedDispatcher().onBackPressed();
        App.idle();
        RecyclerView verse = activity.findViewById(R.id.recycler_view);
        String row = App.rows(verse).get(0);
        assertFalse(row, row.contains("\n"));
        TextView rowView = (TextView) verse.getChildAt(0);
        assertEquals(25f, rowView.getTextSize() / rowView.getResources().getDisplayMetrics().scaledDensity, 0.01f);
        assertEquals(AdManager.typeface, rowView.getTypeface());
        // Reopening settings shows the newly chosen typeface button checked.
        assertTrue(openSettings(activity).radioButton1.isChecked());
    }

    @Test
    public void eachTypefaceButtonStoresItsOwnNumber() {
        FragmentSettingsBinding settings = openSettings(App.start());
        CompoundButton[] buttons = {settings.radioButton1, settings.radioButton2, settings.radioButton3, settings.radioButton4,
                settings.radioButton5, settings.radioButton6, settings.radioButton7, settings.radioButton8, settings.radioButton9,
                settings.radioButton10, settings.radioButton11, settings.radioButton12, settings.radioButton13,
                settings.radioButton14, settings.radioButton15, settings.radioButton16, settings.radioButton17, settings.radioButton18};
        // Button n (1 to 18) stores n both in preferences and in AdManager.selectedRadio, and
        // stays checked.
        for (int number = 1; number <= 18; number++) {
            buttons[number - 1].performClick();
            App.idle();
            assertEquals(number, prefs("com.example.siswatibible").getInt("typefaceno", 0));
            assertEquals(number, AdManager.selectedRadio);
            assertTrue(buttons[number - 1].isChecked());
        }
    }

    @Test
    public void themeItemsStoreTheThemeAndTheRestartedWindowDrawsItsBackground() {
        MainActivity activity = App.start();
        // The dark item finishes the activity and starts MainActivity again, storing Theme 0 and a
        // color value. A newly started activity draws the stored background colour.
        shadowOf(activity).clickMenuItem(R.id.dark);
        App.idle();
        assertTrue(activity.isFinishing());
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals(0, prefs("sharedPrefs").getInt("Theme", -1));
        assertEquals(2131100711, prefs("sharedPrefs").getInt("color", 0));
        assertEquals(0xFF1B1B2F, windowBackground(App.start()));

        // The finishing activity's menu still handles the light item, which stores Theme 1 and
        // gives the next start an opaque white background.
        shadowOf(activity).clickMenuItem(R.id.light);
        App.idle();
        assertEquals(1, prefs("sharedPrefs").getInt("Theme", -1));
        assertEquals(2131099682, prefs("sharedPrefs").getInt("color", 0));
        assertEquals(0xFFFFFFFF, windowBackground(App.start()));
    }

    /**
     * Expects the decor view's background to be a plain ColorDrawable and returns its ARGB colour.
     */
    private static int windowBackground(MainActivity activity) {
        return ((ColorDrawable) activity.getWindow().getDecorView().getBackground()).getColor();
    }

    @Test
    public void quizSettingsSwitchTurnsTheScoreSoundOff() {
        MainActivity activity = App.start();
        shadowOf(activity).clickMenuItem(R.id.start_quiz);
        App.idle();
        // On the quiz screen, the toolbar settings item starts the Settings activity, which is
        // then built from that same intent.
        shadowOf(activity).clickMenuItem(R.id.action_toolbar_settings);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.class.getName(), intent.getComponent().getClassName());

        AtomicInteger played = new AtomicInteger();
        // The provider is consulted for each sound source a player is given, so the counter counts
        // the sounds AdManager.playSound starts.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.incrementAndGet();
            return new ShadowMediaPlayer.MediaInfo(500, 0);
        });
        Settings settings = Robolectric.buildActivity(Settings.class, intent).setup().get();
        CompoundButton sound = settings.findViewById(R.id.enable_sound);
        assertTrue(sound.isChecked());
        AdManager.playSound(R.raw.impressed_message, settings);
        assertEquals(1, played.get());

        // Switching sound off stores enableSound as false in the default preferences. After that,
        // playSound starts nothing, and a freshly built Settings activity shows the switch off.
        sound.performClick();
        assertFalse(PreferenceManager.getDefaultSharedPreferences(settings).getBoolean("enableSound", true));
        AdManager.playSound(R.raw.impressed_message, settings);
        assertEquals(1, played.get());
        assertFalse(Robolectric.buildActivity(Settings.class).setup().get().<CompoundButton>findViewById(R.id.enable_sound).isChecked());
    }
}
