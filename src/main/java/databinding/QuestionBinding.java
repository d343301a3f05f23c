/*
 * Holds the question screen's views exactly as passed in. QuestionFragment's listeners share it,
 * and SubmitClickListener switches submitButton's text between Submit, Next and Finish.
 */
package databinding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of R.layout.question; submitButton is the layout's home_button.
 */
public final class QuestionBinding {
    public final ConstraintLayout root;
    public final FrameLayout adContainer;
    public final Button submitButton;
    /**
     * SubmitClickListener raises the fragment's progress by 10 for each answered question, so from
     * 0, ten answers reach 100.
     */
    public final ProgressBar progressBar;
    /**
     * The chosen option's index plus one is the value compared with QuestionItem.answer, which
     * runs from 1 to 4.
     */
    public final TextView option1;
    public final TextView option2;
    public final TextView option3;
    public final TextView option4;
    public final TextView progressText;
    public final TextView questionText;

    public QuestionBinding(ConstraintLayout root, FrameLayout adContainer, Button submitButton, ProgressBar progressBar,
                           TextView option1, TextView option2, TextView option3, TextView option4,
                           TextView progressText, TextView questionText) {
        this.root = root;
        this.adContainer = adContainer;
        this.submitButton = submitButton;
        this.progressBar = progressBar;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
        this.progressText = progressText;
        this.questionText = questionText;
    }
}
