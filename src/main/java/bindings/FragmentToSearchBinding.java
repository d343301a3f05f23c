/*
 * Plain holder for the search screen's views, each set once in the constructor; it does no
 * inflation or lookup itself. SearchClickListener reads searchText from it when the button is
 * tapped.
 */
package bindings;

import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of R.layout.fragment_to_search.
 */
public final class FragmentToSearchBinding {
    public final ConstraintLayout root;
    public final FrameLayout adContainer;
    public final RecyclerView mrv;
    public final Button searchBut;
    public final EditText searchText;

    public FragmentToSearchBinding(ConstraintLayout root, FrameLayout adContainer, RecyclerView mrv, Button searchBut,
                                   EditText searchText) {
        this.root = root;
        this.adContainer = adContainer;
        this.mrv = mrv;
        this.searchBut = searchBut;
        this.searchText = searchText;
    }
}
