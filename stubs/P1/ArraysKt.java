// Renamed library class: kotlin.collections.ArraysKt (F = asList). Only WelcomeFragment's purchases query, which is left
// as it is, still calls it; the rest of the app calls kotlin.collections.ArraysKt.
package P1;

import java.util.List;

public final class ArraysKt {
    private ArraysKt() {
    }

    public static List F(Object[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }
}
