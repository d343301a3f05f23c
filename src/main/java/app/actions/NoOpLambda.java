package app.actions;

public final class NoOpLambda extends a2.h_2 implements Z1.l_2 {
    public static final NoOpLambda INSTANCE = new NoOpLambda(1);

    public NoOpLambda(int i) {
        super(i);
    }

    @Override
    public final Object i(Object obj) {
        a2.g_2.e((ListItem) obj, "it");
        return O1.j_2.a;
    }
}
