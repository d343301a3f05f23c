/*
 * Finds the verses screen's views by id in an already inflated root. The lookups run once, in the
 * constructor, so callers reuse the fields instead of searching again.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtarel.fijianbible.R;

/**
 * Views of R.layout.verses_fragment.
 */
public final class VersesBinding {
    public final View root;
    public final FrameLayout adContainer;
    public final LinearLayout linearLayout;
    public final LinearLayout bottomLayout;
    public final TextView verseTitle;
    public final Button selectBook;
    public final Button selectChapter;
    public final Button copy;
    public final Button speak;

    private VersesBinding(View root) {
        this.root = root;
        // findViewById gives null for an id the layout lacks, and the field then stays null rather
        // than failing here.
        this.adContainer = root.findViewById(R.id.adContainer);
        this.linearLayout = root.findViewById(R.id.linearLayout);
        this.bottomLayout = root.findViewById(R.id.bottomLayout);
        this.verseTitle = root.findViewById(R.id.verseTitle);
        this.selectBook = root.findViewById(R.id.selectBook);
        this.selectChapter = root.findViewById(R.id.selectChapter);
        this.copy = root.findViewById(R.id.copy);
        this.speak = root.findViewById(R.id.speak);
    }

    /**
     * Inflates nothing; root must be the verses_fragment view or a view containing its ids.
     */
    public static VersesBinding bind(View root) {
        return new VersesBinding(root);
    }
}
