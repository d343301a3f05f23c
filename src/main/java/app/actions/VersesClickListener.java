/*
 * Click handler for the verses screen's buttons. Actions 0 and 1 show an interstitial ad and open
 * the magnify screen. Action 2 shows an ad and opens the search screen. Any other action reads
 * AdManager.secondList aloud through the fragment's TextToSpeech.
 */
package app.actions;

import android.speech.tts.TextToSpeech;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.obtarel.fijianbible.R;
import com.obtarel.fijianbible.VersesFragment;

import app.ads.AdManager;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class VersesClickListener implements View.OnClickListener {
    public final int action;
    public final VersesFragment fragment;

    public VersesClickListener(VersesFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        VersesFragment versesFragment = fragment;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(versesFragment, "this$0");
                FragmentActivity requireActivity = versesFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                AdManager.showInterstitialAd(requireActivity);
                // navigate is called with a raw action id and null arguments. An
                // IllegalArgumentException from an unreachable action is not caught here.
                NavHostFragment.findNavController(versesFragment).navigate(R.id.action_versesFragment_to_magnifyFragment, null);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(versesFragment, "this$0");
                FragmentActivity requireActivity2 = versesFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                AdManager.showInterstitialAd(requireActivity2);
                NavHostFragment.findNavController(versesFragment).navigate(R.id.action_versesFragment_to_magnifyFragment, null);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(versesFragment, "this$0");
                FragmentActivity requireActivity3 = versesFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity(...)");
                AdManager.showInterstitialAd(requireActivity3);
                NavHostFragment.findNavController(versesFragment).navigate(R.id.action_versesFragment_to_searchFragment, null);
                return;
            default:
                Intrinsics.checkNotNullParameter(versesFragment, "this$0");
                // The words are joined with single spaces and no prefix or postfix. A limit of -1
                // means no limit, so the "..." truncation never applies. Example: ["In", "the",
                // "beginning"] becomes "In the beginning".
                String str = CollectionsKt.joinToString(AdManager.secondList, " ", "", "", -1, "...", null);
                // An empty list gives an empty string. In that case nothing is spoken and tts is
                // never touched.
                if (str.length() > 0) {
                    if (versesFragment.tts != null) {
                        TextToSpeech textToSpeech = versesFragment.tts;
                        // Queue mode 0 is TextToSpeech.QUEUE_FLUSH, which drops anything still
                        // queued or being spoken before starting this text.
                        textToSpeech.speak(str, 0, null, null);
                        return;
                    }
                    // Reached when tts has not been initialised yet. The click then throws
                    // UninitializedPropertyAccessException.
                    Intrinsics.throwUninitializedPropertyAccessException("tts");
                    throw null;
                }
                return;
        }
    }
}
