/*
 * Holds the search results layout's root, banner container and list as passed to the constructor.
 * BookmarkFragment inflates the same layout but finds its views by id instead.
 */
package search;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of R.layout.search_results_fragment.
 */
public final class SearchBinding {
    public final ConstraintLayout root;
    public final FrameLayout adContainer;
    public final RecyclerView recyclerView;

    public SearchBinding(ConstraintLayout root, FrameLayout adContainer, RecyclerView recyclerView) {
        this.root = root;
        this.adContainer = adContainer;
        this.recyclerView = recyclerView;
    }
}
