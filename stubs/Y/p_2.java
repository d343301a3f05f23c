// Stand-in for the Play Billing library's purchases query parameters and their builder: the product type (o).
package Y;

public final class p_2 {
    public String o;

    public p_2(int kind) {
    }

    public p_2(p_2 builder) {
        this.o = builder.o;
    }
}
