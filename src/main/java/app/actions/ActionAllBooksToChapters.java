/*
 * Describes the navigation action from the all-books screen to the chapters screen. It carries a
 * book number and a display name. The navigation controller takes the destination from getActionId
 * and the values from getArguments. Two instances are equal only when both the book number and the
 * name match.
 */
package app.actions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.obtarel.fijianbible.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionAllBooksToChapters implements NavDirections {
    public final int bookName;
    public final String realName;

    /**
     * Neither argument is checked. A null realName is accepted here and in equals, but it makes
     * hashCode throw a NullPointerException.
     */
    public ActionAllBooksToChapters(int i, String str) {
        this.bookName = i;
        this.realName = str;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A receiver must use these exact key strings to read the values back out of the Bundle.
        bundle.putInt("bookName", this.bookName);
        bundle.putString("realName", this.realName);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_allBooksFragment_to_chaptersFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionAllBooksToChapters)) {
            return false;
        }
        ActionAllBooksToChapters actionAllBooksToChapters = (ActionAllBooksToChapters) obj;
        return this.bookName != actionAllBooksToChapters.bookName ? false : Intrinsics.areEqual(this.realName, actionAllBooksToChapters.realName);
    }

    @Override
    public final int hashCode() {
        // Example: for bookName 3, the result is 93 (3 × 31) plus the hash of realName.
        return this.realName.hashCode() + (Integer.hashCode(this.bookName) * 31);
    }

    @Override
    public final String toString() {
        return "ActionAllBooksFragmentToChaptersFragment(bookName=" + this.bookName + ", realName=" + this.realName + ")";
    }
}
