// Stand-in for the Google Mobile Ads SDK's rewarded interstitial type; no such ad is ever loaded here.
package com.google.android.gms.ads.rewardedinterstitial;

public abstract class RewardedInterstitialAd {
}
