package app.actions;

import com.obtarel.fijianbible.VersesFragment;

import java.util.List;

import databinding.VersesBinding;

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
        a2.g_2.b(versesBinding);
        StringBuilder sb = new StringBuilder();
        if (versesFragment.realName == null) {
            a2.g_2.h("realName");
            throw null;
        }
        versesBinding.verseTitle.setText(sb.append(versesFragment.realName).append(" :").append(((Number) verseNumbers.get(i)).intValue()).append(" ▼").toString());
    }
}
