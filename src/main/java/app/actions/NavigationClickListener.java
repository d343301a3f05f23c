/*
 * Click handler for the welcome screen's two book-list buttons. It may first show an interstitial
 * ad. It then navigates to the books screen, passing a heading string as the "testament" argument.
 * Action 0 sends the all-books heading, and any other action sends the ot_books_heading string. A
 * failed navigation is logged and shown as a toast instead of crashing the app.
 */
package app.actions;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.obtarel.fijianbible.R;
import com.obtarel.fijianbible.WelcomeFragment;

import app.ads.AdManager;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationClickListener implements View.OnClickListener {
    public final int action;
    public final WelcomeFragment fragment;
    public final boolean showAds;

    /**
     * The constructor takes its parameters in the order showAds, fragment, action, which differs
     * from the order the fields are declared in.
     */
    public NavigationClickListener(boolean z, WelcomeFragment welcomeFragment, int i) {
        this.action = i;
        this.fragment = welcomeFragment;
        this.showAds = z;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                WelcomeFragment welcomeFragment = this.fragment;
                boolean z = this.showAds;
                Intrinsics.checkNotNullParameter(welcomeFragment, "this$0");
                // The ad request and the navigation happen in the same click. The navigation does
                // not wait for the ad.
                if (z) {
                    FragmentActivity requireActivity = welcomeFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                    AdManager.showInterstitialAd(requireActivity);
                }
                // getString resolves the text for the current locale, so the books screen receives
                // whatever heading text that locale provides.
                String string = welcomeFragment.getString(R.string.all_books_heading);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                ActionWelcomeToBooks actionWelcomeToBooks = new ActionWelcomeToBooks(string);
                try {
                    NavHostFragment.findNavController(welcomeFragment).navigate(actionWelcomeToBooks);
                    return;
                } catch (IllegalArgumentException e) {
                    Log.e("WelcomeFragment", "Navigation error", e);
                    // requireContext throws IllegalStateException if the fragment has already been
                    // detached. The value 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(welcomeFragment.requireContext(), "An error occurred", 0).show();
                    return;
                }
            // This branch matches action 0 except that it uses the ot_books_heading string.
            default:
                WelcomeFragment welcomeFragment2 = this.fragment;
                boolean z2 = this.showAds;
                Intrinsics.checkNotNullParameter(welcomeFragment2, "this$0");
                if (z2) {
                    FragmentActivity requireActivity2 = welcomeFragment2.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                    AdManager.showInterstitialAd(requireActivity2);
                }
                String string2 = welcomeFragment2.getString(R.string.ot_books_heading);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                ActionWelcomeToBooks actionWelcomeToBooks2 = new ActionWelcomeToBooks(string2);
                try {
                    NavHostFragment.findNavController(welcomeFragment2).navigate(actionWelcomeToBooks2);
                    return;
                } catch (IllegalArgumentException e2) {
                    Log.e("WelcomeFragment", "Navigation error", e2);
                    Toast.makeText(welcomeFragment2.requireContext(), "An error occurred", 0).show();
                    return;
                }
        }
    }
}
