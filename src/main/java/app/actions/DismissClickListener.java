/*
 * Dialog button handler. Kind 0 does nothing itself. Every other kind cancels the dialog, which
 * also triggers the dialog's cancel listener.
 */
package app.actions;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {

    public final int kind;

    public DismissClickListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0:
                return;
            default:
                dialogInterface.cancel();
                return;
        }
    }
}
