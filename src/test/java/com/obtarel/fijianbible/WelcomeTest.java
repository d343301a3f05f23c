/*
 * Robolectric tests that start MainActivity through App and check the welcome screen: its
 * destination, title, book buttons and a single verse-of-the-day row. With the banner present,
 * they also check that it measures 50 dp and that the welcome views still fit inside the window.
 */
package com.obtarel.fijianbible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {
    @Test
    public void startShowsWelcomeWithBookButtonsAndVerseOfTheDay() {
        MainActivity activity = App.start();
        List<String> verse = App.rows(activity.findViewById(R.id.recycler_view));

        assertEquals(R.id.welcomeFragment, App.currentDestination(activity));
        assertEquals("Fijian Bible", activity.getSupportActionBar().getTitle().toString());
        List<String> texts = App.texts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("All Books") && texts.contains("Old Testament"));
        // Exactly one row is expected, and it must carry the verse of the day.
        assertEquals(1, verse.size());
        assertTrue(verse.get(0), verse.get(0).contains("Vakaviti: "));
    }

    @Test
    public void withAdsOnTheBannerIsFiftyDpHighAndTheWelcomeContentStaysOnScreen() {
        MainActivity activity = App.start();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Waits for the adapter to fill, so that getChildAt(0) below finds a row instead of null.
        App.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Another 50 ms of main-looper time lets delayed main-thread tasks run before any
        // positions are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        View decor = activity.getWindow().getDecorView();

        float density = activity.getResources().getDisplayMetrics().density;
        // At density 2.0, the 50 dp banner must be 100 px high.
        assertEquals(Math.round(50 * density), AdManager.bannerAdView.getHeight());
        for (int id : new int[] {R.id.first_button, R.id.second_button, R.id.welcome_text}) {
            View view = activity.findViewById(id);
            int[] at = new int[2];
            view.getLocationInWindow(at);
            // Each view's bottom edge (its window y plus its height) must not pass the decor
            // view's bottom.
            assertTrue(at[1] + " + " + view.getHeight() + " > " + decor.getHeight(), at[1] + view.getHeight() <= decor.getHeight());
        }
        // The verse of the day's row starts on screen; a long verse scrolls on below.
        int[] verse = new int[2];
        list.getChildAt(0).getLocationInWindow(verse);
        assertTrue(verse[1] + " >= " + decor.getHeight(), verse[1] < decor.getHeight());
    }
}
