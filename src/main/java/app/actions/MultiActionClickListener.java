/*
 * One dialog click handler for three separate actions, selected by kind. first and second hold the
 * objects each branch casts them to. Kind 0 deletes a bookmark, kind 1 adds a search result to
 * favourites, and any other kind navigates from the score screen. The caller must pair kind with
 * the right object types; a mismatch throws ClassCastException only when the button is clicked.
 */
package app.actions;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;

import com.obtarel.fijianbible.BookmarkFragment;
import com.obtarel.fijianbible.Quiz.ScoreFragment;
import com.obtarel.fijianbible.R;
import com.obtarel.fijianbible.SearchFragment;

import java.time.LocalDate;

import app.ads.AdManager;
import app.viewmodel.ChaptersViewModel;
import app.viewmodel.DeleteBookmarkTask;
import coroutines.CoroutineLauncher;

import kotlin.jvm.internal.Intrinsics;

public final class MultiActionClickListener implements DialogInterface.OnClickListener {
    /**
     * Expected types for first and second: kind 0 takes BookmarkFragment and Category, kind 1
     * takes SearchFragment and ListItem, and any other kind takes AlertDialog.Builder and
     * ScoreFragment.
     */
    public final Object first;
    public final int kind;
    public final Object second;

    public MultiActionClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                BookmarkFragment bookmarkFragment = (BookmarkFragment) first;
                Intrinsics.checkNotNullParameter(bookmarkFragment, "this$0");
                Category category = (Category) second;
                Intrinsics.checkNotNullParameter(category, "$it");
                ChaptersViewModel model = (ChaptersViewModel) bookmarkFragment.viewModel.getValue();
                // The delete runs as a coroutine in the view model's scope. The ad and the toast
                // below do not wait for it, so "Deleted from favourites" can appear before the
                // deletion has finished.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(model), null, new DeleteBookmarkTask(model, category, null), 3);
                FragmentActivity requireActivity = bookmarkFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                AdManager.showInterstitialAd(requireActivity);
                Toast.makeText(bookmarkFragment.getContext(), "Deleted from favourites", 1).show();
                return;
            }
            case 1: {
                SearchFragment searchFragment = (SearchFragment) first;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                ListItem item = (ListItem) second;
                Intrinsics.checkNotNullParameter(item, "$it");
                ChaptersViewModel model = (ChaptersViewModel) searchFragment.viewModel.getValue();
                String bookname = AdManager.getFijianBookName(item.bookNumber);
                // LocalDate.now uses the system default time zone, and toString gives the ISO-8601
                // year-month-day form.
                String dateString = LocalDate.now().toString();
                Intrinsics.checkNotNullExpressionValue(dateString, "toString(...)");
                // The favourite stores the item's secondDetailNumber, detail text, the name
                // AdManager returns for the book number, the testament and today's date, in that
                // order.
                model.addFavourite(item.secondDetailNumber, item.detail, bookname, item.testment, dateString);
                Toast.makeText(searchFragment.getContext(), 2131951649, 0).show();
                return;
            }
            default: {
                // The builder is only checked for null and is not used further.
                Intrinsics.checkNotNullParameter((AlertDialog.Builder) first, "$this_apply");
                ScoreFragment scoreFragment = (ScoreFragment) second;
                Intrinsics.checkNotNullParameter(scoreFragment, "this$0");
                ActionOnlyNavDirections direction = new ActionOnlyNavDirections(R.id.action_scoreScreenFragment_to_topPerformanceFragment);
                // Unlike the welcome-screen handlers, this branch does not catch an
                // IllegalArgumentException from navigate.
                NavHostFragment.findNavController(scoreFragment).navigate(direction);
                return;
            }
        }
    }
}
