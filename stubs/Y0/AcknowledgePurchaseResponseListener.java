// Stand-in for the Play Billing library's listener interface for a purchase acknowledgement's answer.
package Y0;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult result);
}
