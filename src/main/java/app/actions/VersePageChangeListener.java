/*
 * Updates the verse title each time the pager selects a page. The title is the book name followed
 * by the verse number stored at that page's position.
 */
package app.actions;

import com.obtarel.fijianbible.VersesFragment;

import java.util.List;

import databinding.VersesBinding;

import kotlin.jvm.internal.Intrinsics;

public final class VersePageChangeListener extends androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback {
    public final VersesFragment fragment;

    public final List verseNumbers;

    public VersePageChangeListener(VersesFragment fragment, List list) {
        this.fragment = fragment;
        this.verseNumbers = list;
    }

    @Override
    public final void onPageSelected(int i) {
        VersesFragment versesFragment = fragment;
        VersesBinding versesBinding = versesFragment.getBinding();
        Intrinsics.checkNotNull(versesBinding);
        StringBuilder sb = new StringBuilder();
        // This throws UninitializedPropertyAccessException if realName has not been set before the
        // first page is selected.
        if (versesFragment.realName == null) {
            Intrinsics.throwUninitializedPropertyAccessException("realName");
            throw null;
        }
        // Example: with realName "Genesis", verseNumbers [1, 5, 9] and page 1, the title is
        // "Genesis :5 ▼". A page index beyond the list's size throws IndexOutOfBoundsException.
        versesBinding.verseTitle.setText(sb.append(versesFragment.realName).append(" :").append(((Number) verseNumbers.get(i)).intValue()).append(" ▼").toString());
    }
}
