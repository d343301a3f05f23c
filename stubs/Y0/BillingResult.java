// Stand-in for the Play Billing result: a response code (a) and a debug message (b).
package Y0;

public final class BillingResult {
    public final int a;
    public final String b;

    public BillingResult(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.b = debugMessage;
    }

    @Override
    public String toString() {
        return "BillingResult(" + a + ", " + b + ")";
    }
}
