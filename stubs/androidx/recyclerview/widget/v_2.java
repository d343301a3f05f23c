// Renamed library class: androidx.recyclerview.widget.DividerItemDecoration, always vertical.
package androidx.recyclerview.widget;

import android.content.Context;

public final class v_2 extends DividerItemDecoration {
    public v_2(Context context) {
        super(context, VERTICAL);
    }
}
