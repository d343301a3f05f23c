/*
 * Handles purchase updates for WelcomeFragment. A successful update that carries a list is walked
 * purchase by purchase, and each qualifying purchase token is sent to the billing client for
 * acknowledgement. Every answer is routed to a single AdsPurchaseListener backed by the "Ads"
 * preferences.
 */
package L0;

import com.android.billingclient.api.Purchase;
import com.obtarel.fijianbible.WelcomeFragment;

import java.util.List;

import Y0.BillingResult;
import Y0.PurchasesUpdatedListener;
import app.actions.AdsPurchaseListener;

/**
 * WelcomeFragment's purchase updates: each new purchase that is not pending (state 4) is
 * acknowledged, and once it is the ads are turned off.
 */
public final class PurchaseListener implements PurchasesUpdatedListener {
    public final WelcomeFragment fragment;
    public final int kind;

    public PurchaseListener(WelcomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List purchases) {
        // A failed update or a null list stops here, so nothing is acknowledged and the
        // preferences are left alone.
        if (result.a != 0 || purchases == null) {
            return;
        }
        AdsPurchaseListener adsListener = new AdsPurchaseListener(fragment.requireActivity().getSharedPreferences("Ads", 0));
        for (Object item : purchases) {
            Purchase purchase = (Purchase) item;
            // The purchase JSON is read directly. A missing purchaseState defaults to 1, so it
            // passes the check against 4, and a missing acknowledged flag reads as false.
            if (purchase.c.optInt("purchaseState", 1) != 4 && !purchase.c.optBoolean("acknowledged")) {
                fragment.billingClient.acknowledgePurchase(purchase.c.optString("purchaseToken"), adsListener::onAcknowledged);
            }
        }
    }
}
