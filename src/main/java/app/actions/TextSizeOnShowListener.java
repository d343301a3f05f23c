/*
 * When the dialog appears, sets the view with id 16908299 to 18 sp text size; the unit value 2 is
 * TypedValue.COMPLEX_UNIT_SP. The lookup waits until the dialog is shown because the dialog's
 * views exist only from then. Every kind does exactly the same thing.
 */
package app.actions;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;

public final class TextSizeOnShowListener implements DialogInterface.OnShowListener {
    public final int kind;
    public final AlertDialog dialog;

    public TextSizeOnShowListener(AlertDialog alertDialog, int i) {
        this.kind = i;
        this.dialog = alertDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                // If the dialog has no view with this id, nothing changes. A matching view that is
                // not a TextView throws ClassCastException.
                TextView textView = (TextView) this.dialog.findViewById(16908299);
                if (textView != null) {
                    textView.setTextSize(2, 18.0f);
                    return;
                }
                return;
            case 1:
                TextView textView2 = (TextView) this.dialog.findViewById(16908299);
                if (textView2 != null) {
                    textView2.setTextSize(2, 18.0f);
                    return;
                }
                return;
            case 2:
                TextView textView3 = (TextView) this.dialog.findViewById(16908299);
                if (textView3 != null) {
                    textView3.setTextSize(2, 18.0f);
                    return;
                }
                return;
            case 3:
                TextView textView4 = (TextView) this.dialog.findViewById(16908299);
                if (textView4 != null) {
                    textView4.setTextSize(2, 18.0f);
                    return;
                }
                return;
            // Any kind above 3 or below 0 lands here and applies the same 18 sp size.
            default:
                TextView textView5 = (TextView) this.dialog.findViewById(16908299);
                if (textView5 != null) {
                    textView5.setTextSize(2, 18.0f);
                    return;
                }
                return;
        }
    }
}
