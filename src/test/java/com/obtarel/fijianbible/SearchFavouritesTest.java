/*
 * Covers verse search and favourites. The search helper opens the search screen from the menu,
 * types a word and submits it, and the result rows are read through App.rows. Tapping a result or
 * favourite row raises a dialog that answerDialog confirms or cancels. The back helper leaves one
 * screen per call, so two calls go from the results back to the screen where the next search
 * starts. The favourites screen is then checked for repeated entries and for deleting one row at a
 * time.
 */
package com.obtarel.fijianbible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchFavouritesTest {
    private static RecyclerView list(MainActivity activity) {
        return App.screen(activity).requireView().findViewById(R.id.recycler_view);
    }

    /**
     * Clicking search_but runs the query, and idling lets the results screen appear before rows
     * are read.
     */
    private static void search(MainActivity activity, String word) {
        shadowOf(activity).clickMenuItem(R.id.menu_search);
        App.idle();
        ((EditText) activity.findViewById(R.id.search_text)).setText(word);
        activity.findViewById(R.id.search_but).performClick();
        App.idle();
    }

    /**
     * Presses one button on the most recent dialog, then idles so that its toast and any list
     * change take effect.
     */
    private static void answerDialog(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        App.idle();
    }

    private static void back(MainActivity activity) {
        activity.getOnBackPressedDispatcher().onBackPressed();
        App.idle();
    }

    @Test
    public void searchFindsVersesInEitherLanguageWhateverTheCase() {
        MainActivity activity = App.start();
        // An upper-case query still matches lower-case verse text: every row contains "loved" once
        // lower-cased.
        search(activity, "LOVED");
        assertEquals(R.id.searchResultsFragment, App.currentDestination(activity));
        assertEquals("Search results for LOVED", ShadowToast.getTextOfLatestToast());
        List<String> found = App.rows(list(activity));
        // A result row holds the reference, the Fijian reference label and the verse text, joined
        // by newlines.
        assertTrue(found.toString(), found.contains(
                "Joni 3:16\nVakaviti: Joni 3:16\nFor God so loved the world, that he gave his only begotten Son, "
                        + "that whosoever believeth in him should not perish, but have everlasting life."));
        for (String row : found) {
            assertTrue(row, row.toLowerCase().contains("loved"));
        }
        back(activity);
        back(activity);
        // A reference with a trailing colon also works as a query, giving six rows here.
        search(activity, "Same 23:");
        assertEquals(6, App.rows(list(activity)).size());
        back(activity);
        back(activity);
        search(activity, "zzyzx");
        // A word with no match ends in an empty list, awaited with idleUntil rather than read
        // right away.
        App.idleUntil(() -> list(activity).getAdapter().getItemCount() == 0);
    }

    @Test
    public void resultsAddedToFavouritesEvenTwiceAreListedAndDeletedOneByOne() {
        MainActivity activity = App.start();
        search(activity, "shepherd");
        App.tapRow(list(activity), "Same 23:1");
        // Cancelling adds nothing and shows a toast. The second tap on the same row confirms the
        // add.
        answerDialog(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("Canceled", ShadowToast.getTextOfLatestToast());
        App.tapRow(list(activity), "Same 23:1");
        answerDialog(AlertDialog.BUTTON_POSITIVE);
        assertEquals("Added to favourites", ShadowToast.getTextOfLatestToast());
        back(activity);
        back(activity);
        search(activity, "begotten");
        // The same verse is confirmed twice, so it is stored twice.
        App.tapRow(list(activity), "Joni 3:16");
        answerDialog(AlertDialog.BUTTON_POSITIVE);
        App.tapRow(list(activity), "Joni 3:16");
        answerDialog(AlertDialog.BUTTON_POSITIVE);
        back(activity);
        back(activity);

        shadowOf(activity).clickMenuItem(R.id.favourites);
        App.idle();
        assertEquals(R.id.bookmarkFragment, App.currentDestination(activity));
        // The adapter can still be null when the screen first shows, so the wait checks for it
        // before counting the three rows.
        App.idleUntil(() -> list(activity).getAdapter() != null && list(activity).getAdapter().getItemCount() == 3);
        List<String> favourites = App.rows(list(activity));
        // Favourite rows start with book and chapter only. The doubly added verse shows as two
        // identical rows ahead of the Same 23 entry.
        assertTrue(favourites.get(0), favourites.get(0).startsWith("Joni 3\nVakaviti: Joni 3:16\nFor God so loved"));
        assertEquals(favourites.get(0), favourites.get(1));
        assertTrue(favourites.get(2), favourites.get(2).startsWith("Same 23\nVakaviti: Same 23:1\nThe LORD is my shepherd"));

        // Tapping a favourite offers deletion. Confirming removes only one of the two copies,
        // leaving one Joni row before the Same row.
        App.tapRow(list(activity), "Joni 3:16");
        answerDialog(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("Cancled", ShadowToast.getTextOfLatestToast());
        App.tapRow(list(activity), "Joni 3:16");
        answerDialog(AlertDialog.BUTTON_POSITIVE);
        assertEquals("Deleted from favourites", ShadowToast.getTextOfLatestToast());
        App.idleUntil(() -> list(activity).getAdapter().getItemCount() == 2);
        assertTrue(App.rows(list(activity)).get(0).startsWith("Joni 3\n"));
        assertTrue(App.rows(list(activity)).get(1).startsWith("Same 23\n"));
    }
}
