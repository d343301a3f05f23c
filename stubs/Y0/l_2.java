// Stand-in for the Play Billing client's product details request: the store here sells nothing, so it answers with no product.
package Y0;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class l_2 implements Callable<Object> {
    private final ProductDetailsResponseListener listener;

    public l_2(BillingClient client, j_2 params, ProductDetailsResponseListener listener, int kind) {
        this.listener = listener;
    }

    @Override
    public Object call() {
        listener.onProductDetailsResponse(r.i, new ArrayList<>());
        return null;
    }
}
