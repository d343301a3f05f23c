package com.obtarel.fijianbible;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts the app as a user would and prints what the screen shows; run by the README's start command, not by mvn test. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        MainActivity activity = App.start();
        App.rows(activity.findViewById(R.id.recycler_view));
        System.out.println("== " + activity.getSupportActionBar().getTitle());
        for (String text : App.texts(activity.getWindow().getDecorView())) {
            System.out.println(text);
        }
    }
}
