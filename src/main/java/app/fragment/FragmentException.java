package app.fragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * Base class for exceptions raised about a specific fragment.
 */
public abstract class FragmentException extends RuntimeException {
    /**
     * The fragment the exception concerns, exposed so handlers can inspect it.
     */
    public final Fragment fragment;

    public FragmentException(@NonNull Fragment fragment, @NonNull String message) {
        super(message);
        this.fragment = fragment;
    }
}
