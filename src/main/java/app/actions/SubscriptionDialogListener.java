/*
 * Drives a two-step subscription flow from the welcome screen. Action 0 builds a plan picker whose
 * three buttons are new instances of this listener with actions 1 to 3. Each of those actions asks
 * the fragment to query product details for one plan. Any other action opens the fragment's
 * subscriptionsUri with a view intent.
 */
package app.actions;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.obtarel.fijianbible.R;
import com.obtarel.fijianbible.WelcomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionDialogListener implements DialogInterface.OnClickListener {
    public final int action;

    public final WelcomeFragment fragment;

    public SubscriptionDialogListener(WelcomeFragment welcomeFragment, int i) {
        this.action = i;
        this.fragment = welcomeFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        WelcomeFragment welcomeFragment = this.fragment;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(welcomeFragment, "this$0");
                AlertDialog.Builder builder = new AlertDialog.Builder(welcomeFragment.requireContext());
                builder.setIcon(R.drawable.baseline_playlist_add_24);
                builder.setTitle("Subscribe");
                builder.setMessage("Pick your plan as previously described");
                // The prices shown on these buttons are fixed label strings. Nothing in this class
                // reads them from the product query.
                builder.setPositiveButton("One Year ($9.99)", new SubscriptionDialogListener(welcomeFragment, 1));
                builder.setNegativeButton("Six Months ($5.39)", new SubscriptionDialogListener(welcomeFragment, 2));
                builder.setNeutralButton("One Month ($0.99)", new SubscriptionDialogListener(welcomeFragment, 3));
                AlertDialog create = builder.create();
                // The listener is attached after create and before show. It therefore runs once
                // the dialog's views exist.
                create.setOnShowListener(new TextSizeOnShowListener(create, 3));
                create.setCancelable(true);
                create.show();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(welcomeFragment, "this$0");
                // Each plan passes a hyphenated and an underscored form of its identifier. The
                // fragment decides how each one is used.
                welcomeFragment.queryProductDetails("one-year-subscription", "one_year_subscription");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(welcomeFragment, "this$0");
                welcomeFragment.queryProductDetails("six-month-subscription", "six_month_subscription");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(welcomeFragment, "this$0");
                welcomeFragment.queryProductDetails("one-month-subscription", "one_month_subscription");
                return;
            default:
                Intrinsics.checkNotNullParameter(welcomeFragment, "this$0");
                // If the fragment has no context, the intent is built but never started.
                Intent intent = new Intent("android.intent.action.VIEW", welcomeFragment.subscriptionsUri);
                Context context = welcomeFragment.getContext();
                if (context != null) {
                    context.startActivity(intent);
                    return;
                }
                return;
        }
    }
}
