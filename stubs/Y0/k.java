// Stand-in for the Play Billing library's product of a query: its id (a) and type (b).
package Y0;

public final class k {
    public final String a;
    public final String b;

    public k(T0.l_2 builder) {
        this.a = builder.o;
        this.b = builder.p;
    }
}
