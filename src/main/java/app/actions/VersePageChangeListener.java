package app.actions;

import com.obtarel.fijianbible.VersesFragment;

import java.util.List;

import app.binding.VersesBinding;

public final class VersePageChangeListener extends I0.j_2 {
    public final VersesFragment fragment;

    public final List verseNumbers;

    public VersePageChangeListener(VersesFragment fragment, List list) {
        this.fragment = fragment;
        this.verseNumbers = list;
    }

    @Override
    public final void onPageSelected(int i) {
        VersesFragment versesFragment = fragment;
        VersesBinding versesBinding = versesFragment.binding;
        a2.g_2.b(versesBinding);
        StringBuilder sb = new StringBuilder();
        if (versesFragment.realName == null) {
            a2.g_2.h("realName");
            throw null;
        }
        versesBinding.verseTitle.setText(sb.append(versesFragment.realName).append(" :").append(((Number) verseNumbers.get(i)).intValue()).append(" ▼").toString());
    }
}
