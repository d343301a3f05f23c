/*
 * Shows the result of a round. onCreate copies the playerScore and unattemptedQuestions arguments
 * into two ObservableState holders, onCreateView inflates the score layout and keeps its views in
 * binding, and onViewCreated reads both values back to fill the score, unattempted and remaining
 * texts, set the progress bar and choose which sound to play. The same "showAds" preference check
 * as the other quiz screens decides between requesting interstitial and banner ads and hiding the
 * ad container, and onConfigurationChanged repeats the banner request. binding must be set by
 * onCreateView before onViewCreated or onConfigurationChanged reads it.
 */
package com.obtarel.fijianbible.Quiz;

import androidx.lifecycle.ViewModelLazy;

import bindings.ScoreBinding;

import state.ObservableState;

import providers.DefaultViewModelFactory;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import app.actions.ActivityStoreProvider;
import actions.ImageClickListener;

import app.ads.AdManager;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.obtarel.fijianbible.R;

import app.viewmodel.ChaptersViewModel;

import kotlin.reflect.KProperty;

import dorvevo.ScoreButtonListener;

import fragments.FragmentViewModels;

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

public final class ScoreFragment extends Fragment {

    /**
     * Argument key for the round's score, read in onCreate.
     */
    public static final String PLAYER_SCORE_KEY = "playerScore";
    /**
     * Argument key for the count of questions left unanswered, read in onCreate.
     */
    public static final String UNATTEMPTED_KEY = "unattemptedQuestions";
    /**
     * Both holders are accessed through properties: index 0 for the score, index 1 for the
     * unattempted count.
     */
    public final ObservableState playerScoreState = new ObservableState();
    public final ObservableState unattemptedState = new ObservableState();

    /**
     * ViewModelLazy builds the ChaptersViewModel only when its value is first read.
     */
    public final ViewModelLazy viewModel = FragmentViewModels.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(ChaptersViewModel.class),
            new ActivityStoreProvider(this, 16),
            new ActivityStoreProvider(this, 17),
            new DefaultViewModelFactory(this, 11)
            );

    /**
     * Assigned once in the constructor, so every instance holds the same id.
     */
    public final String adUnitId;
    public RewardedInterstitialAd rewardedAd;

    /**
     * Set in onCreateView; later readers assert it is non-null.
     */
    public ScoreBinding binding;

    public ScoreFragment() {

        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.obtarel.fijianbible");
        Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
        Intent shareIntent = new Intent("android.intent.action.VIEW", uri);

        this.adUnitId = "ca-app-pub-0000000000000000/0000000000";
    }

    /**
     * Unboxes the score that onCreate stored under properties[0].
     */
    public final int getPlayerScore() {
        KProperty prop = properties[0];
        return ((Number) playerScoreState.get(prop)).intValue();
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

        ScoreBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        FrameLayout adContainerView = (FrameLayout) binding.adContainer;
        Intrinsics.checkNotNullExpressionValue(adContainerView, "adContainer");

        if (activity.getSharedPreferences("Ads", Context.MODE_PRIVATE).getBoolean("showAds", true)) {
            AdManager.showBannerAd(context, activity, adContainerView);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments neither holder is set, although onViewCreated later reads both.
        Bundle arguments = getArguments();
        if (arguments != null) {

            // getInt yields 0 for a missing key, so a bundle without a score gives 0.
            int playerScore = arguments.getInt(PLAYER_SCORE_KEY);
            KProperty prop = properties[0];
            playerScoreState.set(prop, Integer.valueOf(playerScore));

            int unattemptedQuestions = arguments.getInt(UNATTEMPTED_KEY);
            KProperty unattemptedProp = properties[1];
            unattemptedState.set(unattemptedProp, Integer.valueOf(unattemptedQuestions));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.score, container, false);
        // viewId follows the lookups so the exception below names the first missing view;
        // backgroundCard and backgroundImage must exist but are not passed to the binding.
        int viewId = R.id.adContainer;
        FrameLayout adContainer = view.findViewById(viewId);
        if (adContainer != null) {
            viewId = R.id.first_button;
            Button firstButton = view.findViewById(viewId);
            if (firstButton != null) {
                viewId = R.id.second_button;
                Button secondButton = view.findViewById(viewId);
                if (secondButton != null) {
                    viewId = R.id.background_card;
                    CardView backgroundCard = view.findViewById(viewId);
                    if (backgroundCard != null) {
                        viewId = R.id.backgroundImage;
                        ImageView backgroundImage = view.findViewById(viewId);
                        if (backgroundImage != null) {
                            viewId = R.id.image_view;
                            ImageView imageView = view.findViewById(viewId);
                            if (imageView != null) {
                                viewId = R.id.progress_bar;
                                ProgressBar progressBar = view.findViewById(viewId);
                                if (progressBar != null) {
                                    viewId = R.id.player_score_text;
                                    TextView playerScoreText = view.findViewById(viewId);
                                    if (playerScoreText != null) {
                                        viewId = R.id.remaining_text;
                                        TextView remainingText = view.findViewById(viewId);
                                        if (remainingText != null) {
                                            viewId = R.id.unattempted_text;
                                            TextView unattemptedText = view.findViewById(viewId);
                                            if (unattemptedText != null) {

                                                ConstraintLayout root = (ConstraintLayout) view;
                                                // The root cast requires a ConstraintLayout root,
                                                // otherwise a ClassCastException is thrown.
                                                binding = new ScoreBinding(root, adContainer,
                                                        firstButton, secondButton, imageView, progressBar, playerScoreText,
                                                        remainingText, unattemptedText);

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
        }

        String resourceName = view.getResources().getResourceName(viewId);
        // getResourceName gives the full name, for example one ending in "id/progress_bar" when
        // that view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        FragmentActivity activity = requireActivity();
        SharedPreferences sharedPref = activity.getSharedPreferences("Ads", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPref, "getSharedPreferences(...)");

        // Defaults to true, so ads show unless "showAds" was saved as false.
        boolean showAds = sharedPref.getBoolean("showAds", true);

        if (showAds) {
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            AdManager.loadInterstitialAd(context);

            Context bannerContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(bannerContext, "requireContext(...)");
            FragmentActivity bannerActivity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(bannerActivity, "requireActivity(...)");

            ScoreBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            FrameLayout adContainer = (FrameLayout) binding.adContainer;
            Intrinsics.checkNotNullExpressionValue(adContainer, "adContainer");

            AdManager.showBannerAd(bannerContext, bannerActivity, adContainer);
        } else {
            ScoreBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            FrameLayout adContainer = (FrameLayout) binding.adContainer;
            Intrinsics.checkNotNullExpressionValue(adContainer, "adContainer");
            adContainer.setVisibility(View.GONE);
            Log.d("No Ads", "Subscription available");
        }

        // Scores up to 7 play the motivational sound and 8 or more the impressed one: 7 picks
        // motivational_message, 8 picks impressed_message.
        if (this.getPlayerScore() <= 7) {
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            AdManager.playSound(R.raw.motivational_message, context);
        } else {
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            AdManager.playSound(R.raw.impressed_message, context);
        }

        ScoreBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // The score and the unattempted count are shown as plain numbers.
        String playerScoreStr = String.valueOf(this.getPlayerScore());
        ((TextView) binding.playerScoreText).setText(playerScoreStr);

        KProperty unattemptedProp = properties[1];  // Corresponds to unattemptedQuestions
        // Unboxed from the value onCreate stored; it feeds both its own text and the remaining
        // count below.
        int unattemptedQuestions = ((Number) unattemptedState.get(unattemptedProp)).intValue();
        String unattemptedStr = String.valueOf(unattemptedQuestions);
        ((TextView) binding.unattemptedText).setText(unattemptedStr);

        // Counts against a round of 10: score 6 with 1 unattempted gives 10 - 6 - 1 = 3.
        int remainingQuestions = 10 - this.getPlayerScore() - unattemptedQuestions;
        String remainingStr = String.valueOf(remainingQuestions);
        ((TextView) binding.remainingText).setText(remainingStr);

        // Ten points per correct answer, so score 7 sets the bar to 70 and 10 sets it to 100.
        // After this the second button gets ScoreButtonListener with 0, the first with 1, and the
        // image an ImageClickListener that also receives the binding.
        int progress = this.getPlayerScore() * 10;
        ((ProgressBar) binding.progressBar).setProgress(progress);

        ((Button) binding.secondButton).setOnClickListener(new ScoreButtonListener(this, 0));
        ((Button) binding.firstButton).setOnClickListener(new ScoreButtonListener(this, 1));

        ((ImageView) binding.imageView).setOnClickListener(new ImageClickListener(1, this, binding));
    }

    /**
     * Property references that key playerScoreState and unattemptedState; they are read by fixed
     * position, so the order score then unattempted must be kept.
     */
    public static final KProperty[] properties;

    static {
        KProperty property = new PropertyReference1Impl(ScoreFragment.class, "playerScore", "getPlayerScore()I", 0);

        KProperty property2 = new PropertyReference1Impl(ScoreFragment.class, "unattemptedQuestions", "getUnattemptedQuestions()I", 0);

        properties = new KProperty[]{property, property2};
    }

}
