/*
 * Builds one testament's book list in memory rather than from the database. onViewCreated starts
 * the shared ad display in the ad container and works out how many books to show. It then creates
 * one ListItem per book with both names from AdManager and submits the list to a ChapterAdapter
 * whose taps go to BookClickListener kind 6.
 */
package com.obtarel.fijianbible;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.actions.BookClickListener;
import app.actions.ListItem;
import app.ads.AdManager;
import app.ads.ChapterAdapter;

/**
 * The books of the testament named by the "testament" argument: the Old Testament heading lists
 * books 1 to 39, any other all 66. A book opens its chapters.
 */
public final class AllBooksFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.search_results_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AdManager.showAds(requireActivity(), view.findViewById(R.id.ad_container));
        // Only an exact match with the heading string limits the list to 39. A missing "testament"
        // key gives null, so that case also lists 66, while a missing arguments bundle makes
        // requireArguments throw.
        int count = getString(R.string.ot_books_heading).equals(requireArguments().getString("testament")) ? 39 : 66;
        List<Object> books = new ArrayList<>();
        for (int book = 1; book <= count; book++) {
            // The book number fills both id and bookNumber. Chapter and verse stay 0, so
            // ChapterAdapter adds no verse prefix and shows only the names, in whichever languages
            // the show mode selects.
            books.add(new ListItem(book, book, 0, 0, AdManager.getFijianBookName(book), AdManager.getEnglishBookName(book)));
        }
        // Type 1 is the adapter's plain verse-or-book display.
        ChapterAdapter adapter = new ChapterAdapter(1, new BookClickListener(this, 6));
        RecyclerView list = view.findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        adapter.submitList(books);
    }
}
