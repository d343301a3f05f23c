/*
 * Hosts a scrolling list built from the level_chooser layout. onCreateView inflates it, checks
 * that four views exist and keeps the ad container and recycler view in binding. onViewCreated
 * then reads the "showAds" flag from the "Ads" preferences to either request ads or hide the ad
 * container, gives the RecyclerView a vertical LinearLayoutManager and a ChapterAdapter, and
 * starts LevelsCollector with that adapter in the lifecycle's coroutine scope. binding is shared
 * state, so onCreateView must run before onViewCreated and onConfigurationChanged read it. The
 * options menu adds a settings entry that opens the Settings activity.
 */
package com.obtarel.fijianbible.Quiz;

import androidx.lifecycle.ViewModelLazy;

import providers.DefaultViewModelFactory;

import app.actions.BookClickListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.actions.ActivityStoreProvider;

import app.ads.AdManager;
import app.ads.ChapterAdapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtarel.fijianbible.R;

import databinding.LevelChooserBinding;

import app.viewmodel.ChaptersViewModel;

import coroutines.CoroutineLauncher;

import dorvevo.LevelsCollector;

import fragments.FragmentViewModels;

public final class LevelChooserFragment extends Fragment {

    /**
     * Set in onCreateView; every later reader asserts it is non-null, so reading it before the
     * view exists throws a NullPointerException.
     */
    public LevelChooserBinding binding;
    /**
     * Copied from binding in onViewCreated and used as the list that receives the adapter.
     */
    public RecyclerView levelRecyclerView;
    /**
     * Built through FragmentViewModels; ViewModelLazy creates the ChaptersViewModel only when its
     * value is first read, using the two store providers and the factory passed here.
     */
    public final ViewModelLazy viewModel = FragmentViewModels.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(ChaptersViewModel.class),
            new ActivityStoreProvider(this, 14),
            new ActivityStoreProvider(this, 15),
            new DefaultViewModelFactory(this, 10)
    );


    /**
     * Requests the banner again after a configuration change unless "showAds" is stored as false.
     * It needs binding to be set, so it relies on onCreateView having run.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);

        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");

        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");

        LevelChooserBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        FrameLayout adContainerView = binding.adContainer;
        Intrinsics.checkNotNullExpressionValue(adContainerView, "adContainer");

        // An absent key counts as true, so a banner is requested unless "showAds" was explicitly
        // saved as false.
        if (activity.getSharedPreferences("Ads", Context.MODE_PRIVATE).getBoolean("showAds", true)) {
            AdManager.showBannerAd(context, activity, adContainerView);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Inflated with attachToParent false because the fragment manager attaches the returned
        // view to container itself.
        View inflatedView = inflater.inflate(R.layout.level_chooser, container, false);

        // viewId always holds the id looked up last, so when a lookup fails the exception below
        // names exactly the first missing view.
        int viewId;
        RecyclerView recyclerView;

        viewId = R.id.adContainer;
        FrameLayout adContainer = inflatedView.findViewById(viewId);
        if (adContainer != null) {
            viewId = R.id.recycler_view;
            recyclerView = inflatedView.findViewById(viewId);
            if (recyclerView != null) {
                viewId = R.id.homeButton;
                // homeButton and searchEditText must exist in the layout but are not kept in the
                // binding.
                Button homeButton = inflatedView.findViewById(viewId);
                if (homeButton != null) {
                    viewId = R.id.searchEditText;
                    EditText searchEditText = inflatedView.findViewById(viewId);
                    if (searchEditText != null) {

                        // Bind views
                        ConstraintLayout root = (ConstraintLayout) inflatedView;
                        // The cast requires the layout's root to be a ConstraintLayout; any other
                        // root fails with a ClassCastException.
                        this.binding = new LevelChooserBinding(root, adContainer, recyclerView);

                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        return root;
                    }
                }
            }
        }

        // If any view is missing, throw an error
        String missingId = inflatedView.getResources().getResourceName(viewId);
        // getResourceName returns the full "package:type/entry" name, so if recycler_view were
        // missing the message would end with "id/recycler_view".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        FragmentActivity activity = requireActivity();
        SharedPreferences sharedPref = activity.getSharedPreferences("Ads", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPref, "getSharedPreferences(...)");

        // Uses the same default of true as onConfigurationChanged, so both paths agree on whether
        // ads appear.
        boolean showAds = sharedPref.getBoolean("showAds", true);

        if (showAds) {
            // Load interstitial ad
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            // Only a load request is made here; nothing in this fragment shows the interstitial.
            AdManager.loadInterstitialAd(context);

            // Show banner ad
            Context context2 = requireContext();
            Intrinsics.checkNotNullExpressionValue(context2, "requireContext(...)");
            FragmentActivity activity2 = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity2, "requireActivity(...)");
            LevelChooserBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            FrameLayout adContainer = binding.adContainer;
            Intrinsics.checkNotNullExpressionValue(adContainer, "adContainer");
            AdManager.showBannerAd(context2, activity2, adContainer);
        } else {
            // Hide ad container
            LevelChooserBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            FrameLayout adContainer = binding.adContainer;
            Intrinsics.checkNotNullExpressionValue(adContainer, "adContainer");
            // GONE rather than INVISIBLE, so the empty container takes no space in the layout.
            adContainer.setVisibility(View.GONE);
            Log.d("No Ads", "Subscription available");
        }

        // RecyclerView setup
        LevelChooserBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        RecyclerView recyclerView = binding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        // From here levelRecyclerView refers to the same RecyclerView as binding.recyclerView.
        this.levelRecyclerView = recyclerView;

        requireContext();

        // A LinearLayoutManager built with only a context lays items out vertically, one per row.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The adapter is created once per view and also handed to LevelsCollector below, so both
        // work on the instance the RecyclerView displays.
        ChapterAdapter adapter = new ChapterAdapter(new BookClickListener(this, 8), (char) 0);
        RecyclerView levelRecyclerView = this.levelRecyclerView;
        if (levelRecyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        levelRecyclerView.setAdapter(adapter);

        // Collect quiz levels in the lifecycle scope
        Lifecycle lifecycle = getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");

        // The lifecycle's coroutine scope is cancelled when the fragment's lifecycle reaches
        // DESTROYED, so LevelsCollector's work ends with the fragment rather than with its view.
        CoroutineLauncher.launch(
                LifecycleKt.getCoroutineScope(lifecycle),
                null,
                new LevelsCollector(this, adapter, null),
                3
        );

    }


    public LevelChooserFragment() {

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag the host does not call onCreateOptionsMenu or onOptionsItemSelected
        // for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Inflate the menu for settings
        inflater.inflate(R.menu.settings_menu, menu);

        // The looked-up item is not stored; the menu keeps what the settings_menu resource
        // defines.
        menu.findItem(R.id.settings_item);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");

        // Handle settings menu item click
        if (item.getItemId() == R.id.action_toolbar_settings) {
            // Only R.id.action_toolbar_settings is handled here and returning true marks the click
            // consumed; any other id goes to the superclass, which returns false by default.
            Intent intent = new Intent(requireActivity(), Settings.class);
            startActivity(intent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


}
