// Stand-in for the Play Billing library's listener interface for the purchases query's answer.
package Y0;

public interface i_2 {
    void a(BillingResult result, java.util.List purchases);
}
