/*
 * Dialog button handler that shows a long toast through the given fragment's context. Kind 0
 * expects a BookmarkFragment, and any other kind expects a SearchFragment.
 */
package app.actions;

import android.content.DialogInterface;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.obtarel.fijianbible.BookmarkFragment;
import com.obtarel.fijianbible.SearchFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CancelToastListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final Fragment fragment;

    public CancelToastListener(Fragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0:
                // The cast throws ClassCastException if the fragment paired with kind 0 is not a
                // BookmarkFragment. The default branch has the same requirement for
                // SearchFragment.
                Fragment bookmarkFragment = (BookmarkFragment) fragment;
                Intrinsics.checkNotNullParameter(bookmarkFragment, "this$0");
                // The value 1 is Toast.LENGTH_LONG.
                Toast.makeText(bookmarkFragment.getContext(), "Cancled", 1).show();
                return;
            default:
                Fragment searchFragment = (SearchFragment) fragment;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                Toast.makeText(searchFragment.getContext(), "Canceled", 1).show();
                return;
        }
    }
}
