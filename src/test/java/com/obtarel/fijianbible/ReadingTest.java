/*
 * Exercises the reading side of the app: the verse of the day on the welcome list, browsing
 * testaments, chapters and verses, the timing of the rate-app dialog, the verses menu, and
 * AdManager's book-name lookups. Each test starts a MainActivity through App and moves on by
 * tapping rows and buttons, idling the main looper after each step so that navigation completes.
 * State that outlives a launch sits in named SharedPreferences files, which the tests seed
 * beforehand or read afterwards.
 */
package com.obtarel.fijianbible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.LocalDate;
import java.util.List;

import app.ads.AdManager;

@RunWith(RobolectricTestRunner.class)
public class ReadingTest {
    /**
     * Opens a named preferences file of the test application, the store these tests seed and then
     * check.
     */
    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Returns the list on whichever screen is current; every reading screen used here shows its
     * rows in R.id.recycler_view.
     */
    private static RecyclerView list(MainActivity activity) {
        return App.screen(activity).requireView().findViewById(R.id.recycler_view);
    }

    /**
     * Goes from the welcome screen to the full book list, then taps book "Vakatekivu" and its
     * chapter 1, ending on that chapter's verses.
     */
    private static MainActivity openGenesisOne() {
        MainActivity activity = App.start();
        activity.findViewById(R.id.first_button).performClick();
        App.idle();
        App.tapRow(list(activity), "Vakatekivu");
        App.tapRow(list(activity), "1");
        return activity;
    }

    @Test
    public void verseOfTheDayIsKeptForTheDayAndPickedAnewOnANewDay() {
        // Seeds today's date together with a verse number. While the stored day matches, the
        // welcome list is expected to show that stored verse rather than a new pick.
        prefs("com.example.siswatibible").edit().putString("day", LocalDate.now().toString()).putInt("verseNo", 26137).apply();
        List<String> kept = App.rows(list(App.start()));
        assertTrue(kept.toString(), kept.get(0).contains("For God so loved the world"));

        // A past day forces the next launch to pick a verse again and write today's date back.
        prefs("com.example.siswatibible").edit().putString("day", "2000-01-01").apply();
        App.rows(list(App.start()));
        assertEquals(LocalDate.now().toString(), prefs("com.example.siswatibible").getString("day", ""));
    }

    @Test
    public void booksOfEachTestamentOpenTheirChaptersAndVerses() {
        MainActivity activity = App.start();
        // The second button lists the 39 Old Testament books under that title. After going back,
        // the first button lists all 66 books.
        activity.findViewById(R.id.second_button).performClick();
        App.idle();
        assertEquals(R.id.allBooksFragment, App.currentDestination(activity));
        assertEquals("Old Testament", activity.getSupportActionBar().getTitle().toString());
        assertEquals(39, list(activity).getAdapter().getItemCount());
        activity.getOnBackPressedDispatcher().onBackPressed();
        App.idle();
        activity.findViewById(R.id.first_button).performClick();
        App.idle();
        assertEquals(66, list(activity).getAdapter().getItemCount());

        // A book row carries the Fijian name, a newline, then the English name.
        App.tapRow(list(activity), "Joni\nJohn");
        assertEquals(R.id.chaptersFragment, App.currentDestination(activity));
        assertTrue(App.rows(list(activity)).contains("3"));
        // Chapters are laid out in a five-column grid.
        assertEquals(5, ((GridLayoutManager) list(activity).getLayoutManager()).getSpanCount());
        App.tapRow(list(activity), "3");

        VersesFragment verses = (VersesFragment) App.screen(activity);
        ViewPager2 pager = verses.requireView().findViewById(R.id.viewpager);
        // The verses are paged in after the screen appears, so the test idles until all 36 pages
        // of chapter 3 exist.
        App.idleUntil(() -> pager.getAdapter().getItemCount() == 36);
        assertEquals("Joni :3", verses.getBinding().selectBook.getText().toString());
        // Pages are zero-based, so index 15 is verse 16, which the title shows with its dropdown
        // mark.
        pager.setCurrentItem(15, false);
        App.idle();
        assertEquals("Joni :16 ▼", verses.getBinding().verseTitle.getText().toString());
        // The fragment itself is registered as the text-to-speech init listener.
        assertSame(verses, shadowOf(verses.tts).getOnInitListener());

        verses.getBinding().selectChapter.performClick();
        App.idle();
        assertEquals(R.id.chaptersFragment, App.currentDestination(activity));
    }

    @Test
    public void rateDialogShowsFourHoursAfterTheLastAndRemindsOrRates() {
        MainActivity activity = openGenesisOne();
        // Opening a chapter right after launch must not show the rate dialog.
        assertNull("asked again within 4 hours", ShadowAlertDialog.getLatestAlertDialog());

        for (boolean remindLater : new boolean[] {true, false}) {
            activity.getOnBackPressedDispatcher().onBackPressed();
            App.idle();
            // 14,400,000 ms is exactly four hours, so backdating checkDate by that much makes the
            // next chapter open show the dialog.
            prefs("Ads").edit().putLong("checkDate", System.currentTimeMillis() - 14_400_000L).apply();
            App.tapRow(list(activity), "1");
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            // Both "remind later" and cancelling reset checkDate to the current time, checked here
            // as less than a minute old.
            if (remindLater) {
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            } else {
                dialog.cancel();
            }
            App.idle();
            assertTrue(System.currentTimeMillis() - prefs("Ads").getLong("checkDate", 0) < 60_000L);
        }

        activity.getOnBackPressedDispatcher().onBackPressed();
        App.idle();
        // A checkDate of 0 is far past the gap, so the dialog appears. Rating clears rateApp and
        // starts a view intent for this app's store page.
        prefs("Ads").edit().putLong("checkDate", 0).apply();
        App.tapRow(list(activity), "1");
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        App.idle();
        assertFalse(prefs("com.example.zulubible").getBoolean("rateApp", true));
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.fijianbible", store.getDataString());

        // Clearing the recorded dialogs means a null below shows that no new dialog appeared:
        // after rating, the dialog stays away even with checkDate at 0.
        ShadowAlertDialog.reset();
        activity.getOnBackPressedDispatcher().onBackPressed();
        App.idle();
        prefs("Ads").edit().putLong("checkDate", 0).apply();
        App.tapRow(list(activity), "1");
        assertNull("asked after rating", ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void versesMenuOpensPagesAndSearch() {
        MainActivity activity = openGenesisOne();
        // The channel item starts a view intent with the invite link, while the search item
        // navigates within the activity.
        shadowOf(activity).clickMenuItem(R.id.telegramChannel);
        assertEquals("https://t.me/+ExampleInvite", shadowOf(activity).getNextStartedActivity().getDataString());
        shadowOf(activity).clickMenuItem(R.id.search);
        App.idle();
        assertEquals(R.id.searchFragment, App.currentDestination(activity));
    }

    @Test
    public void bookNamesRoundTripAndFallBackAtTheEdges() {
        // Each of the 66 book numbers maps to an English name and back to the same number.
        for (int book = 1; book <= 66; book++) {
            assertEquals(book, AdManager.getBookNumber(AdManager.getEnglishBookName(book)));
        }
        // Name lookup ignores case, and an unknown name gives 1. Numbers outside 1-66, such as 0
        // and 67, still yield a name instead of failing.
        assertEquals(19, AdManager.getBookNumber("PSALMS"));
        assertEquals(1, AdManager.getBookNumber("Hagai"));
        assertEquals("Vakatakila", AdManager.getFijianBookName(0));
        assertEquals("Revelation", AdManager.getEnglishBookName(67));
    }
}
