/*
 * Runs a search screen with a text field, a search button, a result list and a banner ad governed
 * by the "Ads" preferences. onCreateView builds the binding. onViewCreated sets up ads, keeps the
 * list in the recyclerView field, adds row dividers and gives the button a SearchClickListener
 * that receives the binding, this fragment and the root view. onCreate turns on the options menu
 * so that onCreateOptionsMenu and onOptionsItemSelected are called; the reset item returns the
 * screen to input mode. The binding is shared state, valid only between onCreateView and
 * onDestroyView.
 */
package com.obtarel.fijianbible;

import bindings.FragmentToSearchBinding;

import app.actions.SearchClickListener;

import kotlin.jvm.internal.Intrinsics;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.ads.AdManager;

public final class ToSearchFragment extends Fragment {
    /**
     * Holds the four views found in onCreateView. It is null before that call and after
     * onDestroyView, and guarded reads throw in that window.
     */
    public FragmentToSearchBinding binding;
    /**
     * Set in onViewCreated from the binding's list; it refers to the same RecyclerView as
     * binding.mrv.
     */
    public RecyclerView recyclerView;

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        FragmentToSearchBinding fragmentToSearchBinding = binding;
        Intrinsics.checkNotNull(fragmentToSearchBinding);
        FrameLayout adContainer = (FrameLayout) fragmentToSearchBinding.adContainer;
        Intrinsics.checkNotNullExpressionValue(adContainer, "adContainer");
        // A banner is shown again only when "showAds" is not stored as false. With ads off, the
        // container keeps the GONE set in onViewCreated.
        if (activity.getSharedPreferences("Ads", Context.MODE_PRIVATE).getBoolean("showAds", true)) {
            AdManager.showBannerAd(context, activity, adContainer);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_to_search, container, false);
        // i tracks the ID being looked up, so if, say, search_but is missing, i is R.id.search_but
        // and the exception at the end names it.
        int i = R.id.ad_container;
        FrameLayout frameLayout = view.findViewById(R.id.ad_container);
        if (frameLayout != null) {
            i = R.id.mrv;
            RecyclerView recyclerView = view.findViewById(R.id.mrv);
            if (recyclerView != null) {
                i = R.id.search_but;
                Button button = view.findViewById(R.id.search_but);
                if (button != null) {
                    i = R.id.search_text;
                    EditText editText = view.findViewById(R.id.search_text);
                    if (editText != null) {
                        // The root of fragment_to_search must be a ConstraintLayout, or this cast
                        // throws ClassCastException.
                        ConstraintLayout root = (ConstraintLayout) view;
                        binding = new FragmentToSearchBinding(root, frameLayout, recyclerView, button, editText);
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        return root;
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null; getResourceName turns i into a
        // readable name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int itemId = item.getItemId();
        // Navigation needs the fragment's view to find its NavController. When getView() is null
        // the item still returns true, so it is treated as handled without navigating.
        if (itemId == R.id.action_refresh) {
            View view = getView();
            if (view != null) {
                Navigation.findNavController(view).navigate(R.id.action_ToSearchFragment_to_MainFragment, null);
            }
            return true;
        }
        // Settings is consumed here with no action, which stops the superclass from handling it.
        if (itemId == R.id.action_settings) {
            return true;
        }
        // Reset switches back to input mode by showing the text field and the button and hiding
        // the results list (GONE, so it takes no space). The text already in the field is left as
        // it is.
        if (itemId == R.id.action_reset) {
            FragmentToSearchBinding fragmentToSearchBinding = binding;
            Intrinsics.checkNotNull(fragmentToSearchBinding);
            View searchText = (EditText) fragmentToSearchBinding.searchText;
            Intrinsics.checkNotNullExpressionValue(searchText, "searchText");
            searchText.setVisibility(View.VISIBLE);
            FragmentToSearchBinding fragmentToSearchBinding2 = binding;
            Intrinsics.checkNotNull(fragmentToSearchBinding2);
            View mrv = (RecyclerView) fragmentToSearchBinding2.mrv;
            Intrinsics.checkNotNullExpressionValue(mrv, "recyclerView");
            mrv.setVisibility(View.GONE);
            FragmentToSearchBinding fragmentToSearchBinding3 = binding;
            Intrinsics.checkNotNull(fragmentToSearchBinding3);
            View searchBut = (Button) fragmentToSearchBinding3.searchBut;
            Intrinsics.checkNotNullExpressionValue(searchBut, "searchBut");
            searchBut.setVisibility(View.VISIBLE);
            return true;
        }
        // Any other item ID goes to the default Fragment handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        SharedPreferences sharedPreferences = requireActivity().getSharedPreferences("Ads", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        // "showAds" defaults to true, so ads load unless that key was saved as false.
        if (sharedPreferences.getBoolean("showAds", true)) {
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            AdManager.loadInterstitialAd(context);

            Context context1 = requireContext();
            Intrinsics.checkNotNullExpressionValue(context1, "requireContext(...)");
            FragmentActivity activity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            FragmentToSearchBinding fragmentToSearchBinding = binding;
            Intrinsics.checkNotNull(fragmentToSearchBinding);
            FrameLayout adContainer = (FrameLayout) fragmentToSearchBinding.adContainer;
            Intrinsics.checkNotNullExpressionValue(adContainer, "adContainer");
            AdManager.showBannerAd(context1, activity, adContainer);
        } else {
            FragmentToSearchBinding fragmentToSearchBinding2 = binding;
            Intrinsics.checkNotNull(fragmentToSearchBinding2);
            View view2 = (FrameLayout) fragmentToSearchBinding2.adContainer;
            Intrinsics.checkNotNullExpressionValue(view2, "adContainer");
            // The container is removed from layout and the log line records that ads are off.
            view2.setVisibility(View.GONE);
            Log.d("No Ads", "Subscription available");
        }

        FragmentToSearchBinding fragmentToSearchBinding3 = binding;
        Intrinsics.checkNotNull(fragmentToSearchBinding3);
        RecyclerView mrv = (RecyclerView) fragmentToSearchBinding3.mrv;
        Intrinsics.checkNotNullExpressionValue(mrv, "recyclerView");
        // The list is copied into the field before the button's listener is created, and the
        // divider is added through that field.
        this.recyclerView = mrv;
        FragmentToSearchBinding fragmentToSearchBinding4 = binding;
        Intrinsics.checkNotNull(fragmentToSearchBinding4);
        ((Button) fragmentToSearchBinding4.searchBut).setOnClickListener(new SearchClickListener(fragmentToSearchBinding4, this, view));
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            // DividerItemDecoration.VERTICAL draws a line between rows of a vertically scrolling
            // list. Because this runs on every onViewCreated, each new view gets exactly one
            // divider.
            recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
            return;
        }

        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the system would not call onCreateOptionsMenu or onOptionsItemSelected
        // for this fragment.
        setHasOptionsMenu(true);
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.getString("testament");
        }
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // menu_main supplies the action_refresh, action_settings and action_reset items that
        // onOptionsItemSelected handles.
        inflater.inflate(R.menu.menu_main, menu);
        menu.findItem(R.id.action_settings);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clears the view references when the view is destroyed; guarded reads of binding throw
        // until onCreateView runs again.
        binding = null;
    }
}
