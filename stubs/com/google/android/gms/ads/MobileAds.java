// Stand-in for the Google Mobile Ads SDK's entry point: there is no ad server here, so starting it does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
