/*
 * One listener class serves both score buttons, with kind choosing the route; the fragment only
 * supplies its NavController.
 */
package dorvevo;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.obtarel.fijianbible.Quiz.ScoreFragment;
import com.obtarel.fijianbible.R;

/**
 * The score screen's buttons: kind 1 plays the level again, kind 0 goes back to the Welcome screen.
 */
public final class ScoreButtonListener implements View.OnClickListener {
    public final ScoreFragment fragment;
    public final int kind;

    public ScoreButtonListener(ScoreFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            NavHostFragment.findNavController(fragment).navigate(R.id.action_scoreFragment_to_questionFragment);
        } else {
            // Any kind but 1 lands here. inclusive false pops every destination above
            // welcomeFragment and leaves it on top.
            NavHostFragment.findNavController(fragment).popBackStack(R.id.welcomeFragment, false);
        }
    }
}
