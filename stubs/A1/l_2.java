// Stand-in for the Play Billing client's product details timeout: it answers with a timeout and no product.
package A1;

import java.util.ArrayList;

import Y0.BillingClient;
import Y0.ProductDetailsResponseListener;
import Y0.r;

public final class l_2 implements Runnable {
    private final ProductDetailsResponseListener listener;

    public l_2(int kind, BillingClient client, ProductDetailsResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onProductDetailsResponse(r.k, new ArrayList<>());
    }
}
