/*
 * Dialog button handler that stores the given value under "checkDate" and then cancels the dialog.
 */
package app.actions;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class ReminderDismissListener implements DialogInterface.OnClickListener {
    public final SharedPreferences prefs;

    public final long date;

    public ReminderDismissListener(SharedPreferences sharedPreferences, long date) {
        this.prefs = sharedPreferences;
        // The value is stored as given; this class does not fix its unit or meaning.
        this.date = date;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SharedPreferences sharedPreferences = prefs;
        Intrinsics.checkNotNullParameter(sharedPreferences, "$prefs");
        sharedPreferences.edit().putLong("checkDate", date).apply();
        // Cancelling after the write means the dialog's cancel listener runs once the date has
        // already been queued for saving.
        dialogInterface.cancel();
    }
}
