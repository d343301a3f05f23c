// Renamed library class: kotlin.jvm.functions.Function1 (i = invoke).
package Z1;

import kotlin.jvm.functions.Function1;

public interface l_2 extends Function1 {
    Object i(Object value);

    @Override
    default Object invoke(Object value) {
        return i(value);
    }
}
