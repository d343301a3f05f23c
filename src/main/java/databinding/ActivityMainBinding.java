/*
 * Inflates activity_main with no parent and keeps only its root; with no parent, the root's layout
 * params are not generated and nothing is attached.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.obtarel.fijianbible.R;

/**
 * Views of R.layout.activity_main.
 */
public final class ActivityMainBinding {
    public final View root;

    private ActivityMainBinding(View root) {
        this.root = root;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return new ActivityMainBinding(inflater.inflate(R.layout.activity_main, null, false));
    }
}
