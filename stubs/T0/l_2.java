// Stand-in for the Play Billing library's product builder: the product id (o) and type (p).
package T0;

public final class l_2 {
    public String o;
    public String p;

    public l_2(int kind) {
    }
}
