// Renamed library class: kotlin.collections.CollectionsKt.joinToString (Q); mask bits 2 and 4 mean no prefix and no
// postfix were given, and the limit, truncation mark and transform take their defaults unless given.
package P1;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class k {
    private k() {
    }

    public static String Q(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
                           Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", transform);
    }
}
