/*
 * Handles banner ad load events. When a load fails, it measures the current window width in
 * density-independent pixels, builds an anchored adaptive banner of that width and stores it in
 * the shared AdManager.bannerAdView field. It then puts that banner alone in the container and
 * requests a new ad. A successful load is only logged.
 */
package app.ads;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Insets;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;

public final class BannerAdListener extends AdListener {
    public final Context context;
    public final FragmentActivity activity;
    public final FrameLayout adContainer;

    /**
     * Context supplies resources and the new AdView, activity supplies the window manager, and
     * adContainer hosts the banner.
     */
    public BannerAdListener(Context context, FragmentActivity activity, FrameLayout adContainer) {
        this.context = context;
        this.activity = activity;
        this.adContainer = adContainer;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        Log.d("BannerAd", "ad failed to load,: " + loadAdError);

        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        float adWidthPixels;
        WindowManager windowManager = activity.getWindowManager();
        // On API 30 and later the width comes from the current window bounds; older versions use
        // the display metrics width.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowMetrics windowMetrics = windowManager.getCurrentWindowMetrics();
            WindowInsets windowInsets = windowMetrics.getWindowInsets();
            Insets insets = windowInsets.getInsetsIgnoringVisibility(
                    WindowInsets.Type.systemBars());
            adWidthPixels = windowMetrics.getBounds().width();
        } else {
            adWidthPixels = displayMetrics.widthPixels;
        }
        float density = displayMetrics.density;
        // Example: 1080 px at density 2.75 gives about 392.7 dp, which the int cast below
        // truncates to 392.
        float adDpWidth = adWidthPixels / density;

        AdSize adSize = AdSize
                .getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, (int) adDpWidth);
        // Replaces whatever the shared field held before; the following steps read the view back
        // from that field.
        AdManager.bannerAdView = new AdView(context);
        AdView adView = AdManager.bannerAdView;
        // String resource holding the banner ad unit id
        adView.setAdUnitId(context.getString(2131951656));
        AdView adView2 = AdManager.bannerAdView;
        adView2.setAdSize(adSize);
        FrameLayout container = adContainer;
        // Clearing first leaves only the new banner in the container.
        container.removeAllViews();

        AdView adView3 = AdManager.bannerAdView;
        container.addView(adView3);

        BaseAdView baseAdView = AdManager.bannerAdView;
        AdRequest adRequest = new AdRequest.Builder().build();
        baseAdView.loadAd(adRequest);
    }

    @Override
    public final void onAdLoaded() {
        Log.d("BannerAd", "ad floaded");
    }
}
