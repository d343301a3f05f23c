/*
 * Listens for the billing client's connection events and only logs them. A result code of 0 is
 * logged as ready; any other code is logged as a warning together with the result's message. A
 * dropped service is also logged as a warning.
 */
package C1;

import android.util.Log;

import com.obtarel.fijianbible.WelcomeFragment;

import Y0.BillingClientStateListener;
import Y0.BillingResult;

/**
 * WelcomeFragment's billing connection: logs how the setup ended and when the service drops.
 */
public final class BillingSetupListener implements BillingClientStateListener {
    public final WelcomeFragment fragment;
    public final int kind;

    public BillingSetupListener(WelcomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        // A code of 0 is treated as success, and result.b is the message printed beside a failing
        // code.
        if (result.a == 0) {
            Log.d("Billing", "Billing client is ready");
        } else {
            Log.w("Billing", "Billing setup failed (" + result.a + "): " + result.b);
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        Log.w("Billing", "Billing service disconnected");
    }
}
