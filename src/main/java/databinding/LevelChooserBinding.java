/*
 * Holds the level chooser's root, banner container and list as given. The constructor looks
 * nothing up, so all three must come from the same inflated level_chooser layout.
 */
package databinding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of R.layout.level_chooser.
 */
public final class LevelChooserBinding {
    public final ConstraintLayout root;
    public final FrameLayout adContainer;
    public final RecyclerView recyclerView;

    public LevelChooserBinding(ConstraintLayout root, FrameLayout adContainer, RecyclerView recyclerView) {
        this.root = root;
        this.adContainer = adContainer;
        this.recyclerView = recyclerView;
    }
}
