/*
 * Lists the saved favourites and keeps the list current as the table changes. onViewCreated shows
 * the banner, builds the list and its adapter, then asks Room's invalidation tracker for LiveData
 * over the favourites table; its QueryCallable of kind 1 turns each row into a Category. Each
 * write to that table reruns the query, and ShowFavourites hands the new list to the adapter.
 */
package com.obtarel.fijianbible;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomSQLiteQuery;

import java.util.List;

import app.actions.ActivityStoreProvider;
import app.actions.BookClickListener;
import app.actions.FunctionObserver;
import app.ads.AdManager;
import app.ads.ChapterAdapter;
import app.viewmodel.ChaptersViewModel;
import data.BibleRepository;
import data.QueryCallable;
import fragments.FragmentViewModels;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import providers.DefaultViewModelFactory;

/**
 * The favourites, newest first; a favourite offers to delete it.
 */
public final class BookmarkFragment extends Fragment {
    /**
     * Resolved on the first getValue. The factory is the activity's default one from
     * DefaultViewModelFactory, and the store and extras come from ActivityStoreProvider.
     */
    public final ViewModelLazy viewModel = FragmentViewModels.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(ChaptersViewModel.class), new ActivityStoreProvider(this, 0),
            new ActivityStoreProvider(this, 1), new DefaultViewModelFactory(this, 0));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the search results layout for its recycler_view and ad_container. attachToRoot is
        // false because the fragment manager adds the view itself.
        return inflater.inflate(R.layout.search_results_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AdManager.showAds(requireActivity(), view.findViewById(R.id.ad_container));
        ChapterAdapter adapter = new ChapterAdapter(0, new BookClickListener(this, 7));
        RecyclerView list = view.findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        BibleRepository dao = ((ChaptersViewModel) viewModel.getValue()).repository;
        // No bind arguments; ORDER BY id DESC puts the highest id first.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM favourites ORDER BY id DESC", 0);
        // Observing with the view's lifecycle owner, not the fragment, stops updates once the view
        // is destroyed and avoids a second observer when the view is rebuilt.
        dao.database.getInvalidationTracker().createLiveData(new String[]{"favourites"}, false, new QueryCallable(dao, query, 1))
                .observe(getViewLifecycleOwner(), new FunctionObserver(new ShowFavourites(adapter), 0));
    }

    // Shows each new list of favourites.
    static final class ShowFavourites extends Lambda implements Function1 {
        final ChapterAdapter adapter;

        ShowFavourites(ChapterAdapter adapter) {
            super(1);
            this.adapter = adapter;
        }

        @Override
        public Object invoke(Object favourites) {
            adapter.submitList((List) favourites);
            return Unit.INSTANCE;
        }
    }
}
