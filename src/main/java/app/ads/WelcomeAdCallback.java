/*
 * Logs the interstitial ad's dismissed, failed-to-show and shown events under the WelcomeFragment
 * tag. Each handler reads AdManager.interstitialAd into a local and changes no state.
 */
package app.ads;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class WelcomeAdCallback extends FullScreenContentCallback {

    @Override
    public final void onAdDismissedFullScreenContent() {
        InterstitialAd interstitialAd = AdManager.interstitialAd;
        Log.d("WelcomeFragment", "Ad was dismissed");
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        InterstitialAd interstitialAd = AdManager.interstitialAd;
        Log.d("WelcomeFragment", "Ad failed to show.");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        InterstitialAd interstitialAd = AdManager.interstitialAd;
        Log.d("WelcomeFragment", "Ad showed full screen content");
    }
}
