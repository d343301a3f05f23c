/*
 * Drives the quiz end to end under Robolectric. openLevel picks a level from the quiz menu, and
 * playRound answers ten questions in a fixed pattern of right, wrong and skipped while checking
 * option drawables and progress. Each test then inspects the score screen or the question screen.
 * The tests share static state through FragmentViewModels.levelKey and ShadowMediaPlayer's info
 * provider, which the tests that reach the score screen set before playing. One test swaps the
 * questions JSON through the QuestionsLackingAnswers shadow to see what a round does with entries
 * that carry no answer.
 */
package com.obtarel.fijianbible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import bindings.ScoreBinding;
import com.obtarel.fijianbible.Quiz.QuestionFragment;
import com.obtarel.fijianbible.Quiz.ScoreFragment;
import databinding.QuestionBinding;
import fragments.FragmentViewModels;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    /**
     * Reads back the drawable resource id the option's background was created from, so an option's
     * state can be compared with R.drawable.chosen, correct or wrong.
     */
    private static int background(TextView option) {
        return shadowOf(option.getBackground()).getCreatedFromResId();
    }

    /**
     * Opens the quiz from the menu, checks that the three levels are offered in this order, and
     * taps the named one, leaving a QuestionFragment as the current screen.
     */
    private static MainActivity openLevel(MainActivity activity, String level) {
        shadowOf(activity).clickMenuItem(R.id.start_quiz);
        App.idle();
        RecyclerView levels = App.screen(activity).requireView().findViewById(R.id.recycler_view);
        assertEquals(List.of("Rookie", "Amateur", "Expert"), App.rows(levels));
        App.tapRow(levels, level);
        return activity;
    }

    /** Plays a round: questions 1-5 answered right, 6-8 wrong, 9-10 left unanswered; midRound runs before question 6. */
    private static List<String> playRound(MainActivity activity, Runnable midRound) {
        QuestionFragment quiz = (QuestionFragment) App.screen(activity);
        QuestionBinding view = quiz.binding;
        // Ordered so that option number n, as stored in a question's answer (1 to 4), is options[n
        // - 1].
        TextView[] options = {view.option1, view.option2, view.option3, view.option4};
        List<String> asked = new ArrayList<>();
        for (int question = 1; question <= 10; question++) {
            if (question == 6) {
                midRound.run();
            }
            asked.add(view.questionText.getText().toString());
            // The correct option number for the question now on screen, read from the fragment's
            // own list.
            int answer = quiz.questions.get(quiz.currentQuestionIndex).answer;
            // Questions 1-5 pick the answer. Questions 6-8 use answer % 4 + 1, which moves to the
            // next option and wraps 4 to 1 (answer 2 gives 3, answer 4 gives 1), so the pick is
            // always wrong. Questions 9-10 get 0, meaning nothing is picked.
            int choice = question <= 5 ? answer : question <= 8 ? answer % 4 + 1 : 0;
            if (choice > 0) {
                options[choice - 1].performClick();
                assertEquals(R.drawable.chosen, background(options[choice - 1]));
            }
            // The first submit only reveals the result: the right option gets the correct
            // drawable, a mistaken pick gets the wrong drawable, and progress rises ten points per
            // question, for example "60%" after question 6.
            view.submitButton.performClick();
            assertEquals(R.drawable.correct, background(options[answer - 1]));
            if (choice > 0 && choice != answer) {
                assertEquals(R.drawable.wrong, background(options[choice - 1]));
            }
            assertEquals(question * 10 + "%", view.progressText.getText().toString());
            // The second submit moves on to the next question, or after question 10 to the score
            // screen. Idling lets that navigation finish before the loop reads the binding again.
            view.submitButton.performClick();
            App.idle();
        }
        return asked;
    }

    @Test
    public void aRoundOfTenDistinctQuestionsIsScoredOnTheScoreScreen() {
        // Records every data source a player is given, and reports each as 500 ms long so that
        // playback can end within the test.
        List<DataSource> sounds = new ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            sounds.add(source);
            return new ShadowMediaPlayer.MediaInfo(500, 0);
        });
        List<MediaPlayer> players = new ArrayList<>();
        // Players are collected as they are created, so the first one can be checked once its
        // length has elapsed.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        ActivityController<MainActivity> app = App.launch();
        MainActivity activity = openLevel(app.get(), "Expert");
        assertEquals("Expert", FragmentViewModels.levelKey);
        QuestionFragment quiz = (QuestionFragment) App.screen(activity);
        // Sent to the background and back midway, the round keeps its score.
        Set<String> asked = new HashSet<>(playRound(activity, () -> app.pause().stop().restart().resume()));
        // Ten distinct question texts show that no question repeats within a round, even across
        // the pause and restart.
        assertEquals(10, asked.size());
        for (int i = 0; i < quiz.questions.size(); i++) {
            assertEquals("Expert", quiz.questions.get(i).level);
        }

        // Questions 1-5 give a score of 5, questions 9 and 10 give 2 unattempted, and the three
        // wrong picks give a remaining count of 3. A progress of 50 is 5 out of 10.
        ScoreFragment score = (ScoreFragment) App.screen(activity);
        ScoreBinding view = score.binding;
        assertEquals("5", view.playerScoreText.getText().toString());
        assertEquals("2", view.unattemptedText.getText().toString());
        assertEquals("3", view.remainingText.getText().toString());
        assertEquals(50, view.progressBar.getProgress());
        // Exactly one sound is requested on the score screen: the motivational message resource.
        assertEquals(List.of(DataSource.toDataSource("android.resource://com.obtarel.fijianbible/" + R.raw.motivational_message)), sounds);
        // Once the reported 500 ms have passed, the player is in END, the state Robolectric gives
        // a released player.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());

        // The first button starts a fresh round on the same level, played without interruption.
        // The second button then leaves the quiz for the welcome screen.
        view.firstButton.performClick();
        App.idle();
        assertEquals(R.id.questionFragment, App.currentDestination(activity));
        playRound(activity, () -> { });
        ((ScoreFragment) App.screen(activity)).binding.secondButton.performClick();
        App.idle();
        assertEquals(R.id.welcomeFragment, App.currentDestination(activity));
    }

    @Test
    public void scoreImageOffersTheTopPerformers() {
        // Gives every sound a length so that the score screen's sound can be prepared.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        MainActivity activity = openLevel(App.start(), "Rookie");
        playRound(activity, () -> { });
        ((ScoreFragment) App.screen(activity)).binding.imageView.performClick();
        // Tapping the score image opens a dialog, and its positive button leads to the top
        // performers screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        App.idle();
        assertEquals(R.id.topPerformanceFragment, App.currentDestination(activity));
    }

    @Test
    public void aLevelMissingFromTheQuestionsShowsNoQuestion() {
        MainActivity activity = App.start();
        // A level name absent from the questions data is set directly before navigating, so no
        // level list is involved.
        FragmentViewModels.levelKey = "Beginner";
        NavHostFragment.findNavController(App.screen(activity)).navigate(R.id.questionFragment);
        App.idle();
        QuestionFragment quiz = (QuestionFragment) App.screen(activity);
        // An unknown level yields a toast, a blank question text and an empty question list rather
        // than a crash.
        assertEquals("No questions available", ShadowToast.getTextOfLatestToast());
        assertEquals("", quiz.binding.questionText.getText().toString());
        assertTrue(quiz.questions.isEmpty());
    }

    /** The questions file with one whole question for Expert and eleven that lack their answer. */
    @Implements(QuestionFragment.class)
    public static class QuestionsLackingAnswers {
        /**
         * Replaces the fragment's JSON loading with twelve Expert entries (ids 0 to 11). Only
         * entry 0 carries an answer (2); the other entries end after option4.
         */
        @Implementation
        public String loadQuestionsJson() {
            StringBuilder json = new StringBuilder("{\"Expert\":[");
            for (int i = 0; i < 12; i++) {
                // A comma goes before every entry except the first, so the array stays valid JSON.
                json.append(i == 0 ? "" : ",").append("{\"ques_id\":").append(i).append(",\"question\":\"Q").append(i)
                        .append("\",\"option1\":\"a\",\"option2\":\"b\",\"option3\":\"c\",\"option4\":\"d\"")
                        .append(i == 0 ? ",\"answer\":2}" : "}");
            }
            return json.append("]}").toString();
        }
    }

    /**
     * Runs with the shadow above, so the Expert level reads the twelve-entry JSON.
     */
    @Test
    @Config(shadows = QuestionsLackingAnswers.class)
    public void aRoundAsksOnlyTheQuestionsReadBeforeABrokenEntry() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        MainActivity activity = openLevel(App.start(), "Expert");
        QuestionFragment quiz = (QuestionFragment) App.screen(activity);
        // Only the complete entry 0 is asked. None of the eleven entries without an answer makes
        // it into the round.
        assertEquals(1, quiz.questions.size());
        assertEquals("Q0", quiz.binding.questionText.getText().toString());
        quiz.binding.submitButton.performClick();
        // In a one-question round the first submit already reveals the last question, so the
        // button reads Finish and the next click opens the score screen.
        assertEquals("Finish", quiz.binding.submitButton.getText().toString());
        quiz.binding.submitButton.performClick();
        App.idle();
        assertEquals(R.id.scoreFragment, App.currentDestination(activity));
    }
}
