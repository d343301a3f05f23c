// Renamed library class: kotlin.jvm.internal.PropertyReference1Impl built from a class, a name and a signature.
package runtime;

public final class PropertyReference1Impl extends kotlin.jvm.internal.PropertyReference1Impl {
    public PropertyReference1Impl(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
