/*
 * Holds the Welcome screen's root, banner container, two buttons and list exactly as passed.
 * Nothing is looked up here, so every view must come from the same inflated layout, or later calls
 * reach a different hierarchy.
 */
package databinding;

import android.widget.Button;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the Welcome layout.
 */
public final class WelcomeBinding {
    public final ConstraintLayout root;
    public final FrameLayout adContainer;
    public final Button firstButton;
    public final Button secondButton;
    public final RecyclerView recyclerView;

    public WelcomeBinding(ConstraintLayout root, FrameLayout adContainer, Button firstButton, Button secondButton,
                          RecyclerView recyclerView) {
        this.root = root;
        this.adContainer = adContainer;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.recyclerView = recyclerView;
    }
}
