package app.actions;

import android.speech.tts.TextToSpeech;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.obtarel.fijianbible.R;
import com.obtarel.fijianbible.VersesFragment;

import app.ads.AdManager;

import kotlin.collections.CollectionsKt;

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
                a2.g_2.e(versesFragment, "this$0");
                FragmentActivity requireActivity = versesFragment.requireActivity();
                a2.g_2.d(requireActivity, "requireActivity(...)");
                AdManager.showInterstitialAd(requireActivity);
                NavHostFragment.findNavController(versesFragment).navigate(R.id.action_versesFragment_to_magnifyFragment, null);
                return;
            case 1:
                a2.g_2.e(versesFragment, "this$0");
                FragmentActivity requireActivity2 = versesFragment.requireActivity();
                a2.g_2.d(requireActivity2, "requireActivity(...)");
                AdManager.showInterstitialAd(requireActivity2);
                NavHostFragment.findNavController(versesFragment).navigate(R.id.action_versesFragment_to_magnifyFragment, null);
                return;
            case 2:
                a2.g_2.e(versesFragment, "this$0");
                FragmentActivity requireActivity3 = versesFragment.requireActivity();
                a2.g_2.d(requireActivity3, "requireActivity(...)");
                AdManager.showInterstitialAd(requireActivity3);
                NavHostFragment.findNavController(versesFragment).navigate(R.id.action_versesFragment_to_searchFragment, null);
                return;
            default:
                a2.g_2.e(versesFragment, "this$0");
                String str = CollectionsKt.joinToString(AdManager.secondList, " ", "", "", -1, "...", null);
                if (str.length() > 0) {
                    if (versesFragment.tts != null) {
                        TextToSpeech textToSpeech = versesFragment.tts;
                        textToSpeech.speak(str, 0, null, null);
                        return;
                    }
                    a2.g_2.h("tts");
                    throw null;
                }
                return;
        }
    }
}
