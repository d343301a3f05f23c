// Stand-in for the Play Billing library's log events: a (failure with its reason) and b (success).
package Y0;

import com.google.android.gms.internal.play_billing.zzga;

public final class p_2 {
    private p_2() {
    }

    public static zzga a(int reason, int operation, BillingResult result) {
        return new zzga(reason, operation, result);
    }

    public static zzga b(int operation) {
        return new zzga(0, operation, r.i);
    }
}
