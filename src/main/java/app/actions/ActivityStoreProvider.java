/*
 * Zero-argument function whose invoke returns either the hosting activity's ViewModelStore or the
 * activity's default creation extras, depending on index. It reads the activity through the
 * fragment each time invoke runs, not at construction. requireActivity therefore only runs when
 * the value is requested. It throws IllegalStateException if the fragment is not attached to an
 * activity at that moment.
 */
package app.actions;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Even kinds supply the activity's ViewModelStore, odd kinds its default creation extras.
public final class ActivityStoreProvider extends Lambda implements Function0 {
    /**
     * Cases 0 to 16 choose by parity. Any index above 16 or below 0 falls to the default and gets
     * the creation extras, even an even value such as 18.
     */
    public final int index;
    public final Fragment fragment;

    public ActivityStoreProvider(Fragment fragment, int i) {
        // The arity of 0 passed to Lambda matches Function0, which takes no arguments.
        super(0);
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
                // This throws a NullPointerException carrying the given text if the store is null,
                // so a store result is never returned as null.
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            case 1:
                // Unlike the store branches, the creation extras are returned without a null
                // check.
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                ViewModelStore viewModelStore2 = fragment.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore2, "requireActivity().viewModelStore");
                return viewModelStore2;
            case 3:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 4:
                ViewModelStore viewModelStore3 = fragment.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore3, "requireActivity().viewModelStore");
                return viewModelStore3;
            case 5:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 6:
                ViewModelStore viewModelStore4 = fragment.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore4, "requireActivity().viewModelStore");
                return viewModelStore4;
            case 7:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 8:
                ViewModelStore viewModelStore5 = fragment.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore5, "requireActivity().viewModelStore");
                return viewModelStore5;
            case 9:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 10:
                ViewModelStore viewModelStore6 = fragment.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore6, "requireActivity().viewModelStore");
                return viewModelStore6;
            case 11:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 12:
                ViewModelStore viewModelStore7 = fragment.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore7, "requireActivity().viewModelStore");
                return viewModelStore7;
            case 13:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 14:
                ViewModelStore viewModelStore8 = fragment.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore8, "requireActivity().viewModelStore");
                return viewModelStore8;
            case 15:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 16:
                ViewModelStore viewModelStore9 = fragment.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore9, "requireActivity().viewModelStore");
                return viewModelStore9;
            // Index 17 and every value outside 0..16 reach this branch.
            default:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }
}
