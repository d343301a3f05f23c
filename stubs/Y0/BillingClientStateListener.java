// Stand-in for the Play Billing library's listener interface for the billing setup's answer.
package Y0;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult result);

    void onBillingServiceDisconnected();
}
