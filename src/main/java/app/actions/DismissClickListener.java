package app.actions;

import android.content.DialogInterface;

import com.obtarel.fijianbible.Quiz.ScoreFragment;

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
                g2.c_2[] bookPropertyArr = ScoreFragment.properties;
                dialogInterface.cancel();
                return;
        }
    }
}
