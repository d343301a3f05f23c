/*
 * One instance serves each option view. It writes selectedOption, which SubmitClickListener reads
 * and clears.
 */
package dorvevo;

import android.view.View;

import com.obtarel.fijianbible.Quiz.QuestionFragment;
import com.obtarel.fijianbible.R;

import databinding.QuestionBinding;

/**
 * Chooses option index + 1 and marks it, clearing the mark of any option chosen before.
 */
public final class OptionClickListener implements View.OnClickListener {
    public final QuestionFragment fragment;
    public final QuestionBinding binding;
    public final int index;

    public OptionClickListener(QuestionFragment fragment, QuestionBinding binding, int index) {
        this.fragment = fragment;
        this.binding = binding;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // Runs before the new mark is set, so the reset cannot clear it.
        fragment.resetOptionBackgrounds();
        // One-based to match QuestionItem.answer, e.g. index 2 stores 3; 0 means nothing is
        // chosen.
        fragment.selectedOption = index + 1;
        view.setBackgroundResource(R.drawable.chosen);
    }
}
