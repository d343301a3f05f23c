/*
 * Keeps the "showAds" flag in shared preferences up to date from billing callbacks. The callback
 * `a` sets the flag by scanning the purchase list. onAcknowledged only ever clears the flag. Every
 * write goes through apply, so it reaches disk asynchronously.
 */
package app.actions;

import android.content.SharedPreferences;

import com.android.billingclient.api.Purchase;

import java.util.Iterator;
import java.util.List;

public final class AdsPurchaseListener implements Y0.i_2 {
    public final SharedPreferences prefs;

    public AdsPurchaseListener(SharedPreferences sharedPreferences) {
        this.prefs = sharedPreferences;
    }

    /**
     * The flag is cleared only when result.a is 0. Any other value leaves the stored flag
     * unchanged.
     */
    public void onAcknowledged(Y0.BillingResult result) {
        SharedPreferences prefs = this.prefs;
        a2.g_2.e(prefs, "$prefs");
        a2.g_2.e(result, "billingResult");
        if (result.a == 0) {
            prefs.edit().putBoolean("showAds", false).apply();
        }
    }

    @Override
    public void a(Y0.BillingResult result, List purchases) {
        SharedPreferences.Editor edit;
        SharedPreferences prefs = this.prefs;
        a2.g_2.e(prefs, "$prefs");
        a2.g_2.e(result, "result");
        a2.g_2.e(purchases, "purchases");
        // Any non-zero value of result.a ends with "showAds" set to true. The value 1 takes the
        // same path as the others.
        int i = result.a;
        if (i == 0) {
            Iterator it = purchases.iterator();
            // purchases in state 4 are skipped; the first purchase in any other state hides the ads
            while (true) {
                if (!it.hasNext()) {
                    // This is reached when the list is empty or every purchase is in state 4.
                    // Example: states [4, 1] skip the first purchase and stop at the second, which
                    // stores false.
                    edit = prefs.edit().putBoolean("showAds", true);
                    break;
                } else if (((Purchase) it.next()).c.optInt("purchaseState", 1) != 4) {
                    edit = prefs.edit().putBoolean("showAds", false);
                    break;
                }
            }
            edit.apply();
        } else {
            if (i == 1) {
                prefs.edit().putBoolean("showAds", true).apply();
            }
            prefs.edit().putBoolean("showAds", true).apply();
        }
    }
}
