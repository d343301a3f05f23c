// Stand-in for the Play Billing library's pending purchases parameters; there are no pending purchases here.
package G;

public final class p_2 {
    public p_2(int kind) {
    }
}
