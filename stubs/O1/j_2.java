// Renamed library class: kotlin.Unit (a = Unit.INSTANCE).
package O1;

import kotlin.Unit;

public final class j_2 {
    public static final Unit a = Unit.INSTANCE;

    private j_2() {
    }
}
