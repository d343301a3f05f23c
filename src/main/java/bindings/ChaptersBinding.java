/*
 * Plain holder for the chapters layout's root, ad container and list, each set once in the
 * constructor; it does no inflation or lookup itself.
 */
package bindings;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of R.layout.chapters; kind tells the call sites apart.
 */
public final class ChaptersBinding {
    public final ConstraintLayout root;
    public final FrameLayout adContainer;
    public final RecyclerView recyclerView;
    public final int kind;

    public ChaptersBinding(ConstraintLayout root, FrameLayout adContainer, RecyclerView recyclerView, int kind) {
        this.root = root;
        this.adContainer = adContainer;
        this.recyclerView = recyclerView;
        this.kind = kind;
    }
}
