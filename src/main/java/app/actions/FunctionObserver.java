/*
 * Wraps a Kotlin one-argument function as a LiveData Observer. Each onChanged call passes the new
 * value straight to that function. In every method the kind only picks between identical branches,
 * so it does not change behaviour. Equality and hashing follow the wrapped function, so two
 * wrappers around the same function count as one observer when one is added or removed.
 */
package app.actions;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FunctionObserver implements Observer {
    public final int kind;
    public final Function1 callback;

    /**
     * The Lambda is cast to Function1, so passing a lambda of any other arity throws
     * ClassCastException at construction.
     */
    public FunctionObserver(Lambda lambda, int i) {
        this.kind = i;
        this.callback = (Function1) lambda;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                this.callback.invoke(obj);
                return;
            case 1:
                this.callback.invoke(obj);
                return;
            default:
                this.callback.invoke(obj);
                return;
        }
    }

    /**
     * equals uses this getter to read the other wrapper's function.
     */
    public final kotlin.Function getCallback() {
        switch (this.kind) {
            case 0:
                return this.callback;
            case 1:
                return this.callback;
            default:
                return this.callback;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Returns true only for another FunctionObserver whose function is equal. The kind values
        // of the two wrappers are never compared.
        boolean z;
        switch (this.kind) {
            case 0:
                z = false;
                if (obj instanceof Observer) {
                    if ((obj instanceof FunctionObserver) && Intrinsics.areEqual(this.callback, ((FunctionObserver) obj).getCallback())) {
                        z = true;
                    }
                }
                return z;
            case 1:
                z = false;
                if (obj instanceof Observer) {
                    if ((obj instanceof FunctionObserver) && Intrinsics.areEqual(this.callback, ((FunctionObserver) obj).getCallback())) {
                        z = true;
                    }
                }
                return z;
            default:
                z = false;
                if (obj instanceof Observer) {
                    if ((obj instanceof FunctionObserver) && Intrinsics.areEqual(this.callback, ((FunctionObserver) obj).getCallback())) {
                        z = true;
                    }
                }
                return z;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the function alone, which stays consistent with equals because equals also
        // ignores the kind.
        switch (this.kind) {
            case 0:
                return this.callback.hashCode();
            case 1:
                return this.callback.hashCode();
            default:
                return this.callback.hashCode();
        }
    }
}
