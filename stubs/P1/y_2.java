// Renamed library class: kotlin.collections.MapsKt (v = mapCapacity).
package P1;

import kotlin.collections.MapsKt;

public final class y_2 {
    private y_2() {
    }

    public static int v(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
