package state;

import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * A value set once from a fragment's arguments; reading it before it is set throws
 * IllegalStateException.
 */
public final class ObservableState {
    private final ReadWriteProperty<Object, Object> value = Delegates.INSTANCE.notNull();

    public Object get(KProperty property) {
        return value.getValue(null, property);
    }

    public void set(KProperty property, Object newValue) {
        value.setValue(null, property, newValue);
    }

    public void setValue(KProperty property, Object newValue) {
        set(property, newValue);
    }
}
