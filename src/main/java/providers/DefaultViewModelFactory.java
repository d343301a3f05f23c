package providers;

import androidx.fragment.app.Fragment;

/**
 * Supplies the activity's default view model factory, which makes AndroidViewModels; kind only
 * tells the call sites apart.
 */
public final class DefaultViewModelFactory extends a2.h_2 implements Z1.a_2 {
    public final Fragment fragment;
    public final int kind;

    public DefaultViewModelFactory(Fragment fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object b() {
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
