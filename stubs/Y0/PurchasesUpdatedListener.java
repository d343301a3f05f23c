// Stand-in for the Play Billing library's listener interface for purchase updates.
package Y0;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult result, java.util.List purchases);
}
