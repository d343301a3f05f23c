// Stand-in for the Play Billing library's listener interface for the product details answer.
package Y0;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult result, java.util.List productDetails);
}
