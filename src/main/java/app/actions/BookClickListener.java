/*
 * Has two roles. As a Function1 it is the row-tap callback that ChapterAdapter calls with the
 * tapped item, and invoke picks an action by kind. As a View.OnClickListener it returns to the
 * chapters screen. Each kind casts the fragment and the item to fixed types, so it must be paired
 * with the matching screen and adapter or a ClassCastException follows. Actions either navigate
 * through the fragment's NavController or open a dialog whose buttons go to
 * MultiActionClickListener or CancelToastListener.
 */
package app.actions;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.obtarel.fijianbible.AllBooksFragment;
import com.obtarel.fijianbible.BookmarkFragment;
import com.obtarel.fijianbible.ChaptersFragment;
import com.obtarel.fijianbible.Quiz.LevelChooserFragment;
import com.obtarel.fijianbible.R;
import com.obtarel.fijianbible.SearchFragment;
import com.obtarel.fijianbible.VersesFragment;

import app.viewmodel.ChaptersViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A tap on a list row, by kind: 4 a chapter opens its verses, 5 a search result offers to add it
 * to the favourites, 6 a book opens its chapters, 7 a favourite offers to delete it, 8 a quiz level
 * starts its questions. As a button's listener (VersesFragment's select-chapter button) it goes
 * back to the chapters of the book being read.
 */
public final class BookClickListener extends Lambda implements Function1, View.OnClickListener {
    public final Fragment fragment;
    public final int kind;

    public BookClickListener(Fragment fragment, int kind) {
        // super(1) declares the lambda's arity: invoke takes one argument, the tapped item.
        super(1);
        this.fragment = fragment;
        this.kind = kind;
    }

    /**
     * onClick never looks at kind, so the 0 given here only matters if invoke is called.
     */
    public BookClickListener(VersesFragment fragment) {
        this(fragment, 0);
    }

    @Override
    public void onClick(View view) {
        NavController navController = NavHostFragment.findNavController(fragment);
        // popBackStack with false returns to an existing chaptersFragment entry and keeps it. When
        // no such entry exists it returns false, and the screen is opened fresh with this
        // fragment's own arguments.
        if (!navController.popBackStack(R.id.chaptersFragment, false)) {
            navController.navigate(R.id.chaptersFragment, fragment.getArguments());
        }
    }

    @Override
    public Object invoke(Object item) {
        switch (kind) {
            case 4: {
                ListItem chapter = (ListItem) item;
                Bundle arguments = new Bundle();
                // The book comes from bookNameState under its first property key, and the chapter
                // from the row. For example, tapping row "3" while book 40 is shown passes
                // bookName 40 and chapter 3.
                arguments.putInt("bookName", (Integer) ((ChaptersFragment) fragment).bookNameState.get(ChaptersFragment.bookNameProperties[0]));
                arguments.putInt("chapter", chapter.secondDetailNumber);
                arguments.putString("realName", fragment.requireArguments().getString("realName"));
                NavHostFragment.findNavController(fragment).navigate(R.id.action_chaptersFragment_to_versesFragment, arguments);
                break;
            }
            case 5: {
                ListItem verse = (ListItem) item;
                SearchFragment searchFragment = (SearchFragment) fragment;
                new AlertDialog.Builder(searchFragment.requireContext())
                        .setTitle("Add to favourites")
                        .setMessage(verse.detail)
                        .setPositiveButton("Add", new MultiActionClickListener(1, searchFragment, verse))
                        .setNegativeButton("Cancel", new CancelToastListener(searchFragment, 1))
                        .show();
                break;
            }
            case 6: {
                ListItem book = (ListItem) item;
                // The action object carries the book number and its Fijian name (detail, as
                // AllBooksFragment fills it) to the chapters screen.
                NavHostFragment.findNavController((AllBooksFragment) fragment)
                        .navigate(new ActionAllBooksToChapters(book.bookNumber, book.detail));
                break;
            }
            case 7: {
                BookmarkFragment bookmarkFragment = (BookmarkFragment) fragment;
                new AlertDialog.Builder(bookmarkFragment.requireContext())
                        .setTitle("Delete from favourites")
                        .setMessage(((Category) item).detail)
                        .setPositiveButton("Delete", new MultiActionClickListener(0, bookmarkFragment, item))
                        .setNegativeButton("Cancel", new CancelToastListener(bookmarkFragment, 0))
                        .show();
                break;
            }
            // Every kind not listed above lands here and expects a LevelChooserFragment and a
            // Header. The level is stored before navigating so the question screen loads that
            // level.
            default: {
                LevelChooserFragment levelChooserFragment = (LevelChooserFragment) fragment;
                ((ChaptersViewModel) levelChooserFragment.viewModel.getValue()).chooseQuizLevel(((Header) item).id);
                NavHostFragment.findNavController(levelChooserFragment).navigate(R.id.action_levelChooserFragment_to_questionFragment);
                break;
            }
        }
        // The return value only satisfies Function1; ChapterAdapter discards it.
        return Unit.INSTANCE;
    }
}
