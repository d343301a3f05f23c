// Renamed library class: kotlin.collections.CollectionsKt (a0 = toMutableList, R = first).
package P1;

import java.util.List;

public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static List a0(Iterable items) {
        return kotlin.collections.CollectionsKt.toMutableList(items);
    }

    public static Object R(Iterable items) {
        return kotlin.collections.CollectionsKt.first(items);
    }
}
