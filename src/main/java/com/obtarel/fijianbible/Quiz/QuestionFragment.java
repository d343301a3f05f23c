/*
 * Runs one quiz round. onCreate stores the level argument, onCreateView inflates the question
 * layout and keeps its views in binding, and onViewCreated sets up ads, parses the JSON array
 * under FragmentViewModels.levelKey from the questions.json asset into questions, draws up to ten
 * distinct random positions into usedIndices, shows the first and hands the rest of the iteration
 * to SubmitClickListener. showQuestion, highlightAnswer, resetOptionBackgrounds and updateProgress
 * render from currentQuestionIndex, selectedOption and progressPercent, public fields that the
 * click listeners can reach through this fragment. Each of those helpers asserts binding is
 * non-null, so none may run before onCreateView.
 */
package com.obtarel.fijianbible.Quiz;

import state.ObservableState;

import kotlin.random.RandomKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;

import app.ads.AdManager;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.obtarel.fijianbible.R;

import kotlin.random.Random;

import databinding.QuestionBinding;

import kotlin.ranges.IntRange;

import kotlin.reflect.KProperty;

import kotlin.text.Charsets;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.NoSuchElementException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import dorvevo.OptionClickListener;
import dorvevo.QuestionItem;
import dorvevo.SubmitClickListener;

import fragments.FragmentViewModels;

public final class QuestionFragment extends Fragment {

    /**
     * Argument key onCreate reads the chosen level from; a caller must put an int under this name
     * in the fragment's arguments.
     */
    public static final String SELECTED_LEVEL_KEY = "SelectedLevel";
    /**
     * Holds the selected level, read and written with properties[0] as the property reference.
     */
    public final ObservableState selectedLevelState = new ObservableState();
    /**
     * Filled in onViewCreated in file order; currentQuestionIndex and every entry of usedIndices
     * are positions in this list.
     */
    public final ArrayList<QuestionItem> questions = new ArrayList<>();
    public QuestionBinding binding;
    /**
     * Raw set of Integer positions into questions; being a set it cannot hold a repeat, which is
     * what makes the draw loop yield distinct questions.
     */
    public final HashSet usedIndices = new HashSet();
    /**
     * Position in questions of the question on screen; showQuestion and highlightAnswer both read
     * it, so it must be valid before either runs.
     */
    public int currentQuestionIndex;
    /**
     * Chosen option on the 1 to 4 scale that QuestionItem.answer uses; 0 means nothing chosen and
     * is restored on every resume.
     */
    public int selectedOption;
    public int score;
    /**
     * Percentage shown by updateProgress; it starts at 0 and nothing in this class changes it.
     */
    public int progressPercent;

    /**
     * Reads the whole questions.json asset into one buffer sized by available() and decodes it as
     * UTF-8; an IOException is only printed and the method returns an empty string instead of
     * throwing.
     */
    public final String loadQuestionsJson() {
        try {
            InputStream is = requireContext().getAssets().open("questions.json");
            Intrinsics.checkNotNullExpressionValue(is, "open(...)");

            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();
            return new String(buffer, Charsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Puts the multiple_choice background back on all four options, clearing any correct or wrong
     * marks left by highlightAnswer.
     */
    public final void resetOptionBackgrounds() {
        QuestionBinding questionBinding = binding;
        Intrinsics.checkNotNull(questionBinding);
        questionBinding.option1.setBackgroundResource(R.drawable.multiple_choice);
        QuestionBinding questionBinding2 = binding;
        Intrinsics.checkNotNull(questionBinding2);
        questionBinding2.option2.setBackgroundResource(R.drawable.multiple_choice);
        QuestionBinding questionBinding3 = binding;
        Intrinsics.checkNotNull(questionBinding3);
        questionBinding3.option3.setBackgroundResource(R.drawable.multiple_choice);
        QuestionBinding questionBinding4 = binding;
        Intrinsics.checkNotNull(questionBinding4);
        questionBinding4.option4.setBackgroundResource(R.drawable.multiple_choice);
    }

    /**
     * Answers 1 to 3 mark their own option and any other value marks option4. For example answer 2
     * with selectedOption 4 paints option2 correct and option4 wrong; with selectedOption 0 no
     * case below matches, so only the correct option is painted.
     */
    public final void highlightAnswer() {
        int i = questions.get(currentQuestionIndex).answer;
        switch (i) {
            case 1:
                QuestionBinding questionBinding = binding;
                Intrinsics.checkNotNull(questionBinding);
                questionBinding.option1.setBackgroundResource(R.drawable.correct);
                break;
            case 2:
                QuestionBinding questionBinding2 = binding;
                Intrinsics.checkNotNull(questionBinding2);
                questionBinding2.option2.setBackgroundResource(R.drawable.correct);
                break;
            case 3:
                QuestionBinding questionBinding3 = binding;
                Intrinsics.checkNotNull(questionBinding3);
                questionBinding3.option3.setBackgroundResource(R.drawable.correct);
                break;
            default:
                QuestionBinding questionBinding4 = binding;
                Intrinsics.checkNotNull(questionBinding4);
                questionBinding4.option4.setBackgroundResource(R.drawable.correct);
                break;
        }

        if (selectedOption != questions.get(currentQuestionIndex).answer) {
            switch (selectedOption) {
                case 1:
                    QuestionBinding questionBinding5 = binding;
                    Intrinsics.checkNotNull(questionBinding5);
                    questionBinding5.option1.setBackgroundResource(R.drawable.wrong);
                    break;
                case 2:
                    QuestionBinding questionBinding6 = binding;
                    Intrinsics.checkNotNull(questionBinding6);
                    questionBinding6.option2.setBackgroundResource(R.drawable.wrong);
                    break;
                case 3:
                    QuestionBinding questionBinding7 = binding;
                    Intrinsics.checkNotNull(questionBinding7);
                    questionBinding7.option3.setBackgroundResource(R.drawable.wrong);
                    break;
                case 4:
                    QuestionBinding questionBinding8 = binding;
                    Intrinsics.checkNotNull(questionBinding8);
                    questionBinding8.option4.setBackgroundResource(R.drawable.wrong);
                    break;
            }
        }
    }

    /**
     * Sets the bar and the text from the same value, so 40 gives a bar at 40 and the text "40%".
     */
    public final void updateProgress() {
        QuestionBinding questionBinding = binding;
        Intrinsics.checkNotNull(questionBinding);
        questionBinding.progressBar.setProgress(progressPercent);

        QuestionBinding questionBinding2 = binding;
        Intrinsics.checkNotNull(questionBinding2);
        questionBinding2.progressText.setText(progressPercent + "%");
    }

    /**
     * Fills the question and four option texts from the entry at currentQuestionIndex; an index
     * outside the list throws IndexOutOfBoundsException.
     */
    public final void showQuestion() {
        QuestionBinding questionBinding = binding;
        Intrinsics.checkNotNull(questionBinding);
        questionBinding.questionText.setText(questions.get(currentQuestionIndex).question);
        QuestionBinding questionBinding2 = binding;
        Intrinsics.checkNotNull(questionBinding2);
        questionBinding2.option1.setText(questions.get(currentQuestionIndex).option1);
        QuestionBinding questionBinding3 = binding;
        Intrinsics.checkNotNull(questionBinding3);
        questionBinding3.option2.setText(questions.get(currentQuestionIndex).option2);
        QuestionBinding questionBinding4 = binding;
        Intrinsics.checkNotNull(questionBinding4);
        questionBinding4.option3.setText(questions.get(currentQuestionIndex).option3);
        QuestionBinding questionBinding5 = binding;
        Intrinsics.checkNotNull(questionBinding5);
        questionBinding5.option4.setText(questions.get(currentQuestionIndex).option4);
    }

    /**
     * Requests the banner again after a configuration change unless "showAds" is stored as false.
     * binding must already be set.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);

        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");

        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");

        QuestionBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        FrameLayout adContainerView = binding.adContainer;
        Intrinsics.checkNotNullExpressionValue(adContainerView, "adContainer");

        if (activity.getSharedPreferences("Ads", Context.MODE_PRIVATE).getBoolean("showAds", true)) {
            AdManager.showBannerAd(context, activity, adContainerView);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the level is never stored in selectedLevelState.
        Bundle arguments = getArguments();
        if (arguments != null) {
            // getInt returns 0 when the key is missing from a non-null bundle.
            int level = arguments.getInt(SELECTED_LEVEL_KEY);
            KProperty prop = properties[0];
            // Store the selected level in the delegated property
            selectedLevelState.set(prop, level);
            // Read the selected level back
            ((Number) selectedLevelState.get(prop)).intValue();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.question, container, false);
        // viewId tracks the id looked up last, so the exception below names the first view that is
        // missing.
        int viewId = R.id.adContainer;
        FrameLayout adContainer = view.findViewById(viewId);

        // Check and bind the remaining views
        if (adContainer != null) {
            viewId = R.id.home_button;
            Button homeButton = view.findViewById(viewId);
            if (homeButton != null) {
                viewId = R.id.progressBar;
                ProgressBar progressBar = view.findViewById(viewId);
                if (progressBar != null) {
                    viewId = R.id.option1_text;
                    TextView option1 = view.findViewById(viewId);
                    if (option1 != null) {
                        viewId = R.id.option2_text;
                        TextView option2 = view.findViewById(viewId);
                        if (option2 != null) {
                            viewId = R.id.option3_text;
                            TextView option3 = view.findViewById(viewId);
                            if (option3 != null) {
                                viewId = R.id.option4_text;
                                TextView option4 = view.findViewById(viewId);
                                if (option4 != null) {
                                    viewId = R.id.progress_text;
                                    TextView progressText = view.findViewById(viewId);
                                    if (progressText != null) {
                                        viewId = R.id.question_text;
                                        TextView questionText = view.findViewById(viewId);
                                        if (questionText != null) {
                                            // All views found, create the binding
                                            ConstraintLayout root = (ConstraintLayout) view;
                                            // All nine views found above go into the binding; the
                                            // root cast fails with ClassCastException if the
                                            // layout's root is not a ConstraintLayout.
                                            this.binding = new QuestionBinding(root, adContainer, homeButton, progressBar, option1, option2, option3, option4, progressText, questionText);

                                            // Return the root view of the binding
                                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                            return root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // If any view is missing, throw an exception with the missing resource ID
        String missingId = view.getResources().getResourceName(viewId);
        // The message carries the full resource name, for example one ending in "id/option3_text"
        // when that view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        FragmentActivity activity = requireActivity();
        SharedPreferences sharedPref = activity.getSharedPreferences("Ads", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPref, "getSharedPreferences(...)");

        // An absent key counts as true, so ads show unless "showAds" was stored as false.
        boolean showAds = sharedPref.getBoolean("showAds", true);

        if (showAds) {
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            AdManager.loadInterstitialAd(context);

            Context bannerContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(bannerContext, "requireContext(...)");
            FragmentActivity bannerActivity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(bannerActivity, "requireActivity(...)");

            QuestionBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            FrameLayout instructionAdContainer = binding.adContainer;
            Intrinsics.checkNotNullExpressionValue(instructionAdContainer, "adContainer");

            AdManager.showBannerAd(bannerContext, bannerActivity, instructionAdContainer);
        } else {
            QuestionBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            FrameLayout instructionAdContainer = binding.adContainer;
            Intrinsics.checkNotNullExpressionValue(instructionAdContainer, "adContainer");
            // GONE removes the container from the layout so it leaves no empty gap.
            instructionAdContainer.setVisibility(View.GONE);

            Log.d("No Ads", "Subscription available");
        }

        // Runs before any question is loaded and shows the current progressPercent, 0 for a new
        // fragment.
        updateProgress();
        // A round starts with no score.
        score = 0;

        // Load JSON data and parse it
        try {
            String json = loadQuestionsJson();
            JSONObject jsonObject = new JSONObject(json);
            // The array is chosen by the static FragmentViewModels.levelKey, not by
            // selectedLevelState, so whatever that field holds when the view is created picks the
            // level.
            JSONArray questionsArray = jsonObject.getJSONArray(FragmentViewModels.levelKey);

            for (int i = 0; i < questionsArray.length(); i++) {
                JSONObject questionObject = questionsArray.getJSONObject(i);
                // ques_id is not kept, but getInt still throws JSONException if it is missing or
                // not a number, which ends the loop at this entry.
                questionObject.getInt("ques_id");
                String question = questionObject.getString("question");
                String option1 = questionObject.getString("option1");
                String option2 = questionObject.getString("option2");
                String option3 = questionObject.getString("option3");
                String option4 = questionObject.getString("option4");
                // answer is later compared with selectedOption, which uses 1 to 4.
                int answer = questionObject.getInt("answer");

                // Each item also records the level key it was loaded under.
                questions.add(new QuestionItem(question, option1, option2, option3, option4, answer, FragmentViewModels.levelKey));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Only the questions parsed before an entry that failed can be drawn.
        int questionCount = questions.size();

        // Generate random question indices
        if (questionCount > 0) {
            // A round has 10 questions, or all of them when the level holds fewer. Repeated draws
            // are absorbed by the set, so the loop runs until that many distinct indices are present.
            while (usedIndices.size() != Math.min(10, questionCount)) {
                // Here questionCount is positive, so the range is always 0 to questionCount - 1;
                // with 25 questions the loop keeps drawing from 0..24 until 10 distinct positions
                // are in the set.
                IntRange indices = questionCount <= Integer.MIN_VALUE
                        ? IntRange.Companion.getEMPTY()
                        : new IntRange(0, questionCount - 1);
                Random random = Random.Default;
                Intrinsics.checkNotNullParameter(indices, "<this>");
                Intrinsics.checkNotNullParameter(random, "random");
                try {
                    // nextInt picks uniformly from the closed range, both ends included.
                    usedIndices.add(RandomKt.nextInt(random, indices));
                } catch (IllegalArgumentException e2) {
                    // nextInt rejects an empty range with IllegalArgumentException, which is
                    // rethrown here as NoSuchElementException with the same message.
                    throw new NoSuchElementException(e2.getMessage());
                }
            }
        } else {
            // With no questions the set stays empty, so the iterator check below returns before
            // any question is shown or any listener is attached.
            Log.e("QuestionFragment", "No questions available in JSON");
            Toast.makeText(requireContext(), "No questions available", Toast.LENGTH_SHORT).show();
        }

        // Questions appear in the HashSet's iteration order, not the order they were drawn in.
        Iterator it = usedIndices.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
        if (!it.hasNext()) {
            return;
        }
        // This advances the shared iterator past the first question before it is handed on.
        Object next = it.next();
        Intrinsics.checkNotNullExpressionValue(next, "next(...)");
        currentQuestionIndex = ((Number) next).intValue();
        showQuestion();

        QuestionBinding questionBinding = binding;
        Intrinsics.checkNotNull(questionBinding);
        // The submit listener gets this same iterator, so usedIndices must not change from here on
        // or the iterator's next call throws ConcurrentModificationException.
        questionBinding.submitButton.setOnClickListener(new SubmitClickListener(questionBinding, this, it, view));
        // Each option listener gets this fragment, the binding and a distinct index from 0 to 3.
        questionBinding.option1.setOnClickListener(new OptionClickListener(this, questionBinding, 0));
        questionBinding.option2.setOnClickListener(new OptionClickListener(this, questionBinding, 1));
        questionBinding.option3.setOnClickListener(new OptionClickListener(this, questionBinding, 2));
        questionBinding.option4.setOnClickListener(new OptionClickListener(this, questionBinding, 3));
    }

    /**
     * Runs on every resume, including a return from the background, so the selected option
     * restarts from 0; the score is kept for the round.
     */
    @Override
    public final void onResume() {
        super.onResume();
        selectedOption = 0;
    }

    /**
     * Property references used as keys into selectedLevelState; index 0 is the selected level.
     */
    public static final KProperty[] properties;

    static {
        KProperty property = new PropertyReference1Impl(QuestionFragment.class, "SelectedLevel", "getSelectedLevel()I", 0);
        properties = new KProperty[]{property};
    }

}
