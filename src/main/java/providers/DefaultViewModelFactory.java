package providers;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the activity's default view model factory, which makes AndroidViewModels; kind only
 * tells the call sites apart.
 */
public final class DefaultViewModelFactory extends Lambda implements Function0 {
    public final Fragment fragment;
    public final int kind;

    public DefaultViewModelFactory(Fragment fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
