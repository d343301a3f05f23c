/*
 * Reads the search field through the binding, trims it, and navigates to the results screen with
 * it as the "query" argument.
 */
package app.actions;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.Navigation;

import com.obtarel.fijianbible.R;
import com.obtarel.fijianbible.ToSearchFragment;

import bindings.FragmentToSearchBinding;

/**
 * The search button: opens the results for the typed text.
 */
public final class SearchClickListener implements View.OnClickListener {
    public final FragmentToSearchBinding binding;
    public final ToSearchFragment fragment;
    public final View view;

    public SearchClickListener(FragmentToSearchBinding binding, ToSearchFragment fragment, View view) {
        this.binding = binding;
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onClick(View button) {
        Bundle arguments = new Bundle();
        // Leading and trailing spaces are dropped, so "  grace " is sent as "grace". An empty
        // field is still sent, as an empty query.
        arguments.putString("query", binding.searchText.getText().toString().trim());
        // The nav controller is found from the view given at construction, not from the tapped
        // button.
        Navigation.findNavController(view).navigate(R.id.action_searchFragment_to_searchResultsFragment, arguments);
    }
}
