package androidx.work;

import android.app.Activity;
import android.content.res.TypedArray;
import android.view.View;

import com.obtarel.fijianbible.R;

/**
 * The app's view lookup and theme switch.
 */
public final class A_2 {
    private A_2() {
    }

    public static View j(int id, View view) {
        return view.findViewById(id);
    }

    // Theme 0 is dark, 1 light; any other value is a style resource id. The window, made before, takes its background.
    public static void q(Activity activity, int theme) {
        activity.setTheme(theme == 0 ? R.style.Theme_FijianBible_Dark : theme == 1 ? R.style.Theme_FijianBible_Light : theme);
        TypedArray background = activity.obtainStyledAttributes(new int[] {android.R.attr.windowBackground});
        activity.getWindow().setBackgroundDrawable(background.getDrawable(0));
        background.recycle();
    }
}
