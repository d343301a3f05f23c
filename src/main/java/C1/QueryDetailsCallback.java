package C1;

import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.obtarel.fijianbible.WelcomeFragment;

import java.util.List;

import Y0.BillingResult;
import Y0.ProductDetailsResponseListener;
import Y0.i_2;
import app.actions.AdsPurchaseListener;

/**
 * Kind 1 answers a subscription plan's product details query (first: the plan, second:
 * WelcomeFragment): it opens the purchase flow for the product, or says the plan can't be had.
 * Kind 2 answers the purchases query (first: the subscription ids, second: the "Ads" preferences)
 * through AdsPurchaseListener.
 */
public final class QueryDetailsCallback implements ProductDetailsResponseListener, i_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public QueryDetailsCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onProductDetailsResponse(BillingResult result, List productDetails) {
        WelcomeFragment fragment = (WelcomeFragment) second;
        if (result.a == 0 && !productDetails.isEmpty()) {
            fragment.billingClient.launchBillingFlow(fragment.requireActivity(), productDetails.get(0));
            return;
        }
        Log.w("Billing", "No product details for " + first + " (" + result.a + "): " + result.b);
        fragment.requireActivity().runOnUiThread(() ->
                Toast.makeText(fragment.requireContext(), "This plan is not available now", Toast.LENGTH_LONG).show());
    }

    @Override
    public void a(BillingResult result, List purchases) {
        new AdsPurchaseListener((SharedPreferences) second).a(result, purchases);
    }
}
