/*
 * Gathers MainActivity's consent and push callbacks in one object. A successful consent update
 * initialises mobile ads only when requests are allowed, and the activity's shared atomic flag
 * limits that to once. Failures and the push hook are only logged.
 */
package app.actions;

import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.obtarel.fijianbible.MainActivity;
import com.onesignal.l1;

/**
 * MainActivity's answers from the consent service (ads start once they may be requested) and its
 * push hook.
 */
public final class MainActivityCallbacks implements ConsentInformation.OnConsentInfoUpdateSuccessListener,
        ConsentInformation.OnConsentInfoUpdateFailureListener, l1.Hook {
    public final MainActivity activity;

    public MainActivityCallbacks(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // getAndSet(true) returns the old value, so only the first caller to see false
        // initialises. canRequestAds is checked first, so a refusal leaves the flag unset and a
        // later success can still initialise.
        if (activity.consentInformation.canRequestAds() && !activity.getAdsInitialized().getAndSet(true)) {
            MobileAds.initialize(activity);
        }
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        Log.w("MainActivity", "Consent update failed: " + formError.message);
    }

    @Override
    public void onInitialised() {
        Log.d("MainActivity", "Push notifications are set up");
    }
}
