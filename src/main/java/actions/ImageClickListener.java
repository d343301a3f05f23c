/*
 * On a tap, builds and shows a two-button dialog. The positive button passes the builder and the
 * ScoreFragment to a MultiActionClickListener of kind 2, and the negative button uses a
 * DismissClickListener of kind 1.
 */
package actions;

import android.app.AlertDialog;
import android.view.View;

import com.obtarel.fijianbible.Quiz.ScoreFragment;

import app.actions.DismissClickListener;
import app.actions.MultiActionClickListener;
import bindings.ScoreBinding;

/**
 * The score screen's image: asks whether to see the top performers (kind 1).
 */
public final class ImageClickListener implements View.OnClickListener {
    public final int kind;
    public final ScoreFragment fragment;
    public final ScoreBinding binding;

    public ImageClickListener(int kind, ScoreFragment fragment, ScoreBinding binding) {
        this.kind = kind;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        // The dialog uses the fragment's context, so the fragment must be attached when the image
        // is tapped; requireContext throws otherwise.
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
        builder.setTitle("Top performers");
        builder.setMessage("See how others scored?");
        builder.setPositiveButton("Show", new MultiActionClickListener(2, builder, fragment));
        builder.setNegativeButton("Close", new DismissClickListener(1));
        builder.show();
    }
}
