package app.actions;

public final class FunctionObserver implements androidx.lifecycle.F_2 {
    public final int kind;
    public final Z1.l_2 callback;

    public FunctionObserver(a2.h_2 lambda, int i) {
        this.kind = i;
        this.callback = (Z1.l_2) lambda;
    }

    @Override
    public final void a(Object obj) {
        switch (this.kind) {
            case 0:
                this.callback.i(obj);
                return;
            case 1:
                this.callback.i(obj);
                return;
            default:
                this.callback.i(obj);
                return;
        }
    }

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
        boolean z;
        switch (this.kind) {
            case 0:
                z = false;
                if (obj instanceof androidx.lifecycle.F_2) {
                    if ((obj instanceof FunctionObserver) && a2.g_2.a(this.callback, ((FunctionObserver) obj).getCallback())) {
                        z = true;
                    }
                }
                return z;
            case 1:
                z = false;
                if (obj instanceof androidx.lifecycle.F_2) {
                    if ((obj instanceof FunctionObserver) && a2.g_2.a(this.callback, ((FunctionObserver) obj).getCallback())) {
                        z = true;
                    }
                }
                return z;
            default:
                z = false;
                if (obj instanceof androidx.lifecycle.F_2) {
                    if ((obj instanceof FunctionObserver) && a2.g_2.a(this.callback, ((FunctionObserver) obj).getCallback())) {
                        z = true;
                    }
                }
                return z;
        }
    }

    @Override
    public final int hashCode() {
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
