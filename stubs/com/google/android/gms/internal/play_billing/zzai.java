// Stand-in for the Play Billing library's immutable list (zzj = copyOf).
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class zzai {
    private zzai() {
    }

    public static List zzj(List items) {
        return Collections.unmodifiableList(new ArrayList<>(items));
    }
}
