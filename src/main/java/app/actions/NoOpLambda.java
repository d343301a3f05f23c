/*
 * One-argument function that accepts a ListItem and does nothing. INSTANCE is a single shared
 * copy, so callers do not create a new one each time.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpLambda extends Lambda implements Function1 {
    public static final NoOpLambda INSTANCE = new NoOpLambda(1);

    public NoOpLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-ListItem argument throws ClassCastException, and a null argument throws
        // NullPointerException.
        Intrinsics.checkNotNullParameter((ListItem) obj, "it");
        return Unit.INSTANCE;
    }
}
