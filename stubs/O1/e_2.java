// Renamed library class: kotlin.Pair, whose first and second values the app reads as n and o.
package O1;

import kotlin.Pair;

public final class e_2 {
    public final Object n;
    public final Object o;

    public e_2(Object first, Object second) {
        Pair pair = new Pair(first, second);
        this.n = pair.getFirst();
        this.o = pair.getSecond();
    }
}
