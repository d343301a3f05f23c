// Renamed library class: kotlin.collections.ArraysKt (F = asList).
package P1;

import java.util.List;

public final class ArraysKt {
    private ArraysKt() {
    }

    public static List F(Object[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }
}
