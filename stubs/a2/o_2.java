// Renamed library class: kotlin.jvm.internal.Reflection (a = getOrCreateKotlinClass).
package a2;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class o_2 {
    private o_2() {
    }

    public static KClass a(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
