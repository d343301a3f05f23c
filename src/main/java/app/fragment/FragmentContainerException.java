package app.fragment;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * Thrown when a fragment cannot be placed into the given container.
 * <p>
 * A {@code mode} of 1 means the fragment was added to a container that is not a
 * FragmentContainerView; any other value means a {@code <fragment>} tag was used.
 */
public final class FragmentContainerException extends FragmentException {
    /**
     * The container that was rejected, kept for handlers alongside the fragment.
     */
    public final ViewGroup container;

    public FragmentContainerException(@NonNull Fragment fragment, @NonNull ViewGroup container, int mode) {
        // Only mode 1 selects the FragmentContainerView message; every other value, including 0
        // and negatives, selects the <fragment> tag message.
        super(fragment, mode == 1 ? "Attempting to add fragment " + fragment + " to container " +
                container + " which is not a FragmentContainerView" : "Attempting to use <fragment>" +
                " tag to add fragment " + fragment + " to container " + container);
        this.container = container;
    }
}
