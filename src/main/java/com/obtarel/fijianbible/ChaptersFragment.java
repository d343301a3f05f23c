/*
 * Shows the chapters of one book as a five-column grid, with banner and interstitial ads
 * controlled by the "showAds" flag in the "Ads" preferences. onCreate stores the book index from
 * the fragment arguments in bookNameState. onCreateView inflates the layout and builds the binding
 * only after finding every required child view. onViewCreated then sets up the ad container, the
 * RecyclerView, its adapter, and a lifecycle-scoped job that fills that adapter. The binding is
 * set in onCreateView and cleared in onDestroyView, so any method that reads it relies on running
 * between those two calls.
 */
package com.obtarel.fijianbible;

import androidx.lifecycle.ViewModelLazy;

import state.ObservableState;

import providers.DefaultViewModelFactory;

import bindings.ChaptersBinding;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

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
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.actions.ActivityStoreProvider;
import app.actions.ChaptersLoadJob;
import app.ads.AdManager;
import app.ads.ChapterAdapter;

import app.viewmodel.ChaptersViewModel;

import app.actions.BookClickListener;

import coroutines.CoroutineLauncher;

import kotlin.reflect.KProperty;

import fragments.FragmentViewModels;

public final class ChaptersFragment extends Fragment {
    public ChaptersBinding binding;
    public RecyclerView recyclerView;
    /**
     * Created lazily on first access, from the store and factory providers passed here, so
     * building the fragment does not create the view model.
     */
    public final ViewModelLazy viewModel = FragmentViewModels.viewModels(this, Reflection.getOrCreateKotlinClass(ChaptersViewModel.class), new ActivityStoreProvider(this, 6), new ActivityStoreProvider(this, 7), new DefaultViewModelFactory(this, 5));
    /**
     * Holds the book index as a delegated property described by bookNameProperties[0]; onCreate
     * writes it from the arguments.
     */
    public final ObservableState bookNameState = new ObservableState();

    // Property metadata for the delegated bookName value
    public static final KProperty[] bookNameProperties = {new PropertyReference1Impl(ChaptersFragment.class, "bookName", "getBookName()I", 0)};
    public static final String argBookName = "bookName";
    public static final String argRealName = "realName";

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Context requireContext = requireContext();
        FragmentActivity requireActivity = requireActivity();
        ChaptersBinding chaptersBinding = this.binding;
        FrameLayout adContainer = (FrameLayout) chaptersBinding.adContainer;
        // The flag defaults to true, so ads show unless "showAds" has been stored as false; after
        // a configuration change the banner is shown again in the same container.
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
            // Bundle.getInt returns 0 when the key is absent, so arguments without "bookName"
            // select book index 0; with no arguments at all, the state is left unset.
            this.bookNameState.setValue(bookNameProperties[0], Integer.valueOf(arguments.getInt(argBookName)));
            arguments.getString(argRealName);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.chapters, container, false);
        // i holds the id reported when a required child view is missing
        int i = R.id.ad_container;
        // Each lookup first sets i to the id it is about to check; for example, if ad_container
        // exists but recycler_view does not, i ends as R.id.recycler_view and the exception names
        // that view.
        FrameLayout frameLayout = inflate.findViewById(R.id.ad_container);
        if (frameLayout != null) {
            i = R.id.recycler_view;
            RecyclerView recyclerView = inflate.findViewById(R.id.recycler_view);
            if (recyclerView != null) {
                i = R.id.readChapter;
                // readChapter and searchBook are only checked for presence; they are not passed
                // into the binding.
                if (inflate.findViewById(R.id.readChapter) != null) {
                    i = R.id.searchBook;
                    if (inflate.findViewById(R.id.searchBook) != null) {
                        ConstraintLayout root = (ConstraintLayout) inflate;
                        this.binding = new ChaptersBinding(root, frameLayout, recyclerView, 7);
                        return root;
                    }
                }
            }
        }
        // Reached when any lookup returns null, with i naming the first missing view in lookup
        // order.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Settings opens the reading plan screen, policy opens the policy screen, share is
        // consumed without any action, and every other item goes to the superclass.
        if (itemId != R.id.action_settings) {
            if (itemId != R.id.menu_item_share) {
                if (itemId != R.id.policy) {
                    return super.onOptionsItemSelected(item);
                }
                View view = getView();
                Navigation.findNavController(view).navigate(R.id.action_policy, null);
                return true;
            }
        } else {
            View view2 = getView();
            // If there is no view, the settings item is still reported as handled, but nothing
            // navigates.
            if (view2 != null) {
                Navigation.findNavController(view2).navigate(R.id.action_readingPlanFragmentByYear, null);
                return true;
            }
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
        // Mode 0 equals Context.MODE_PRIVATE, so this reads the same "Ads" file as
        // onConfigurationChanged.
        SharedPreferences sharedPreferences = requireActivity().getSharedPreferences("Ads", 0);
        if (sharedPreferences.getBoolean("showAds", true)) {
            Context requireContext = requireContext();
            AdManager.loadInterstitialAd(requireContext);
            Context requireContext2 = requireContext();
            FragmentActivity requireActivity = requireActivity();
            ChaptersBinding chaptersBinding = this.binding;
            FrameLayout adContainer = (FrameLayout) chaptersBinding.adContainer;
            AdManager.showBannerAd(requireContext2, requireActivity, adContainer);
        } else {
            ChaptersBinding chaptersBinding2 = this.binding;
            FrameLayout adContainer2 = (FrameLayout) chaptersBinding2.adContainer;
            // GONE rather than INVISIBLE, so the empty ad area takes no layout space.
            adContainer2.setVisibility(View.GONE);
            Log.d("No Ads", "Subscription available");
        }
        ChaptersBinding chaptersBinding3 = this.binding;
        RecyclerView recyclerView = (RecyclerView) chaptersBinding3.recyclerView;
        this.recyclerView = recyclerView;
        requireContext();
        // Five spans per row lay out the chapter numbers as a grid.
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 5));
        ChapterAdapter chapterAdapter = new ChapterAdapter(new BookClickListener(this, 4), (byte) 0);
        RecyclerView recyclerView2 = this.recyclerView;
        recyclerView2.setAdapter(chapterAdapter);
        Lifecycle lifecycle = getLifecycle();
        // Loads the chapters into the adapter within the lifecycle scope
        CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(lifecycle), null, new ChaptersLoadJob(this, chapterAdapter, null), 3);
        RecyclerView recyclerView3 = this.recyclerView;
        recyclerView3.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the view references held by the binding; a new binding is built on the next
        // onCreateView.
        this.binding = null;
    }
}
