/*
 * Shows the quiz settings screen and stores its sound switch in the default preferences, reading
 * true when the key is unset.
 */
package com.obtarel.fijianbible.Quiz;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;

import com.obtarel.fijianbible.R;

/**
 * The quiz settings: a switch for the score sounds ("enableSound" in the default preferences).
 */
public final class Settings extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quiz_settings);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        CompoundButton sound = findViewById(R.id.enable_sound);
        sound.setChecked(prefs.getBoolean("enableSound", true));
        // Set after setChecked, so loading the stored value does not write it back; apply saves
        // without blocking the main thread.
        sound.setOnCheckedChangeListener((button, checked) -> prefs.edit().putBoolean("enableSound", checked).apply());
    }
}
