// Renamed library class: kotlin.jvm.internal.Lambda, the base of the app's function objects.
package a2;

import kotlin.jvm.internal.Lambda;

public abstract class h_2 extends Lambda {
    public h_2(int arity) {
        super(arity);
    }
}
