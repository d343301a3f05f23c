/*
 * Interstitial load callback whose only effect is on the static AdManager.interstitialAd; a
 * failure is also written to the debug log.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Keeps the interstitial that loaded in AdManager.interstitialAd, or clears it when none loaded.
 */
public final class AdLoadCallback extends InterstitialAdLoadCallback {
    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        AdManager.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("InterstitialAd", "ad failed to load: " + loadAdError);
        // Clearing on failure drops any ad left from an earlier load as well.
        AdManager.interstitialAd = null;
    }
}
