/*
 * Shows the search results for a query passed in the fragment arguments as a one-column list,
 * using the same "showAds" preference as the chapter screen to choose between showing ads and
 * hiding the ad container. onCreate stores the query string. onCreateView inflates the layout and
 * validates it into a SearchBinding. onViewCreated announces the query in a toast and a log line,
 * sets up ads, and attaches a ChapterAdapter that a lifecycle-scoped SearchLoadJob fills. The
 * binding is valid only between onCreateView and onDestroyView.
 */
package com.obtarel.fijianbible;

import androidx.lifecycle.ViewModelLazy;

import logging.LogTag;

import app.actions.ActivityStoreProvider;
import app.actions.SearchLoadJob;

import app.ads.AdManager;
import app.ads.ChapterAdapter;

import providers.DefaultViewModelFactory;

import app.actions.BookClickListener;

import kotlin.jvm.internal.Reflection;

import search.SearchBinding;

import app.viewmodel.ChaptersViewModel;

import coroutines.CoroutineLauncher;

import fragments.FragmentViewModels;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import androidx.navigation.Navigation;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

public final class SearchFragment extends Fragment {
    /**
     * Its toString() form is used as the log tag in onViewCreated.
     */
    public static final LogTag logTag = new LogTag(16);
    public SearchBinding binding;
    public RecyclerView recyclerView;
    /**
     * The search text shown in the toast and log and set in onCreate.
     */
    public String query;
    public final ViewModelLazy viewModel = FragmentViewModels.viewModels(this, Reflection.getOrCreateKotlinClass(ChaptersViewModel.class), new ActivityStoreProvider(this, 8), new ActivityStoreProvider(this, 9), new DefaultViewModelFactory(this, 6));

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Context requireContext = requireContext();
        FragmentActivity requireActivity = requireActivity();
        SearchBinding searchBinding = this.binding;
        FrameLayout adContainer = searchBinding.adContainer;
        // The flag defaults to true, so the banner is shown again after a configuration change
        // unless ads were turned off.
        if (requireActivity.getSharedPreferences("Ads", Context.MODE_PRIVATE).getBoolean("showAds", true)) {
            AdManager.showBannerAd(requireContext, requireActivity, adContainer);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setHasOptionsMenu(true);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // String.valueOf turns a missing "query" entry into the four-letter text "null" rather
            // than a null reference.
            this.query = String.valueOf(arguments.getString("query"));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.search_results_fragment, container, false);
        // i holds the id reported when a required child view is missing
        int i = R.id.ad_container;
        // i tracks the view being checked, so the exception names whichever of the two views is
        // missing first.
        FrameLayout frameLayout = inflate.findViewById(R.id.ad_container);
        if (frameLayout != null) {
            i = R.id.recycler_view;
            RecyclerView recyclerView = inflate.findViewById(R.id.recycler_view);
            if (recyclerView != null) {
                ConstraintLayout root = (ConstraintLayout) inflate;
                this.binding = new SearchBinding(root, frameLayout, recyclerView);
                return root;
            }
        }
        // Reached when either required view is missing from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Settings navigates to the started screen, share is consumed without action, and other
        // items go to the superclass.
        if (itemId != R.id.action_settings) {
            if (itemId != R.id.menu_item_share) {
                return super.onOptionsItemSelected(item);
            }
            return true;
        }
        View view = getView();
        // Without a view, the item is still reported as handled, but no navigation happens.
        if (view != null) {
            Navigation.findNavController(view).navigate(R.id.action_startedFragment, null);
            return true;
        }
        return true;
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_item, menu);
        menu.findItem(R.id.menu_item_share);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = getContext();
        String str = this.query;
        // A duration of 1 equals Toast.LENGTH_LONG.
        Toast.makeText(context, "Search results for ".concat(str), 1).show();
        LogTag look = logTag;
        String look2 = look.toString();
        String look3 = this.query;
        Log.d(look2, "the selcted serched word is".concat(look3));
        SharedPreferences sharedPreferences = requireActivity().getSharedPreferences("Ads", 0);
        // Mode 0 is MODE_PRIVATE; when ads are on, an interstitial is preloaded and the banner is
        // shown, otherwise the container is collapsed with GONE.
        if (sharedPreferences.getBoolean("showAds", true)) {
            Context requireContext = requireContext();
            AdManager.loadInterstitialAd(requireContext);
            Context requireContext2 = requireContext();
            FragmentActivity requireActivity = requireActivity();
            SearchBinding searchBinding = this.binding;
            FrameLayout adContainer = searchBinding.adContainer;
            AdManager.showBannerAd(requireContext2, requireActivity, adContainer);
        } else {
            SearchBinding searchBinding2 = this.binding;
            FrameLayout adContainer2 = searchBinding2.adContainer;
            adContainer2.setVisibility(View.GONE);
            Log.d("No Ads", "Subscription available");
        }
        SearchBinding searchBinding3 = this.binding;
        RecyclerView recyclerView = searchBinding3.recyclerView;
        this.recyclerView = recyclerView;
        requireContext();
        // One span per row makes the grid behave as a plain vertical list of results.
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 1));
        ChapterAdapter chapterAdapter = new ChapterAdapter(new BookClickListener(this, 5), 0);
        RecyclerView recyclerView2 = this.recyclerView;
        recyclerView2.setAdapter(chapterAdapter);
        Lifecycle lifecycle = getLifecycle();
        // Loads the search results into the adapter within the lifecycle scope
        CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(lifecycle), null, new SearchLoadJob(this, chapterAdapter, null), 3);
        RecyclerView recyclerView3 = this.recyclerView;
        recyclerView3.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the view references; the next onCreateView builds a new binding.
        this.binding = null;
    }
}
