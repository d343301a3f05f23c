package dorvevo;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.Navigation;

import com.obtarel.fijianbible.Quiz.QuestionFragment;
import com.obtarel.fijianbible.Quiz.ScoreFragment;
import com.obtarel.fijianbible.R;

import java.util.Iterator;

import databinding.QuestionBinding;

/**
 * The submit button. The first tap on a question marks the right answer and a wrong choice,
 * counts a right choice in the score and no choice as unattempted, and moves the progress on 10%;
 * the next tap shows the next question, or after the last one opens the score screen.
 */
public final class SubmitClickListener implements View.OnClickListener {
    public final QuestionBinding binding;
    public final QuestionFragment fragment;
    public final Iterator questionIndices;
    public final View view;
    public int unattempted;
    public boolean answered;

    public SubmitClickListener(QuestionBinding binding, QuestionFragment fragment, Iterator questionIndices, View view) {
        this.binding = binding;
        this.fragment = fragment;
        this.questionIndices = questionIndices;
        this.view = view;
    }

    @Override
    public void onClick(View button) {
        if (!answered) {
            int answer = fragment.questions.get(fragment.currentQuestionIndex).answer;
            if (fragment.selectedOption == 0) {
                unattempted++;
            } else if (fragment.selectedOption == answer) {
                fragment.score++;
            }
            fragment.highlightAnswer();
            fragment.progressPercent += 10;
            fragment.updateProgress();
            answered = true;
            binding.submitButton.setText(questionIndices.hasNext() ? "Next" : "Finish");
            return;
        }
        if (!questionIndices.hasNext()) {
            Bundle arguments = new Bundle();
            arguments.putInt(ScoreFragment.PLAYER_SCORE_KEY, fragment.score);
            arguments.putInt(ScoreFragment.UNATTEMPTED_KEY, unattempted);
            Navigation.findNavController(view).navigate(R.id.action_questionFragment_to_scoreFragment, arguments);
            return;
        }
        fragment.currentQuestionIndex = ((Number) questionIndices.next()).intValue();
        fragment.selectedOption = 0;
        fragment.resetOptionBackgrounds();
        fragment.showQuestion();
        answered = false;
        binding.submitButton.setText("Submit");
    }
}
