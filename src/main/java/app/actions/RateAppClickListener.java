/*
 * Rate-app dialog button handler. It sets "rateApp" to false in preferences and then starts the
 * given intent from the fragment's context.
 */
package app.actions;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import com.obtarel.fijianbible.VersesFragment;

import kotlin.jvm.internal.Intrinsics;

public final class RateAppClickListener implements DialogInterface.OnClickListener {
    public final SharedPreferences prefs;

    public final VersesFragment fragment;

    public final Intent intent;

    public RateAppClickListener(SharedPreferences sharedPreferences, VersesFragment versesFragment, Intent intent) {
        this.prefs = sharedPreferences;
        this.fragment = versesFragment;
        this.intent = intent;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SharedPreferences sharedPreferences = prefs;
        Intrinsics.checkNotNullParameter(sharedPreferences, "$sharedPref");
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intent intent = this.intent;
        Intrinsics.checkNotNullParameter(intent, "$intent4");
        // The flag is written before anything else. It is therefore cleared even when the fragment
        // has no context and no activity gets started.
        sharedPreferences.edit().putBoolean("rateApp", false).apply();
        Context context = fragment.getContext();
        if (context != null) {
            // startActivity throws ActivityNotFoundException if no installed activity can handle
            // the intent.
            context.startActivity(intent);
        }
    }
}
