// Renamed library class: androidx.lifecycle.Observer (a = onChanged).
package androidx.lifecycle;

public interface F_2 extends Observer {
    void a(Object value);

    @Override
    default void onChanged(Object value) {
        a(value);
    }
}
