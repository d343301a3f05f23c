/*
 * Plain holder for the quiz score screen's views, each set once in the constructor in parameter
 * order; it does no inflation or lookup itself. ImageClickListener receives one together with the
 * ScoreFragment.
 */
package bindings;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of R.layout.score.
 */
public final class ScoreBinding {
    public final ConstraintLayout root;
    public final FrameLayout adContainer;
    public final Button firstButton;
    public final Button secondButton;
    public final ImageView imageView;
    public final ProgressBar progressBar;
    public final TextView playerScoreText;
    public final TextView remainingText;
    public final TextView unattemptedText;

    /**
     * The three TextViews share a type, so swapping two of them in a call still compiles but puts
     * their texts in the wrong places; the argument order must follow this list.
     */
    public ScoreBinding(ConstraintLayout root, FrameLayout adContainer, Button firstButton, Button secondButton,
                        ImageView imageView, ProgressBar progressBar, TextView playerScoreText, TextView remainingText,
                        TextView unattemptedText) {
        this.root = root;
        this.adContainer = adContainer;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.playerScoreText = playerScoreText;
        this.remainingText = remainingText;
        this.unattemptedText = unattemptedText;
    }
}
