/*
 * Checks how purchases decide whether ads show and how the Welcome screen drives billing. Most
 * tests start the real MainActivity through App, some after setting showAds in the Ads
 * preferences. They then read that preference, the Billing log, toasts, dialogs, started intents
 * or the ad containers. Robolectric gives each test a fresh application, so a preference set in
 * one test does not carry into the next.
 */
package com.obtarel.fijianbible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.AdView;
import com.onesignal.l1;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import C1.QueryDetailsCallback;
import Y0.BillingResult;
import Y0.r;
import app.actions.AdsPurchaseListener;
import app.actions.MainActivityCallbacks;

@RunWith(RobolectricTestRunner.class)
public class BillingAdsTest {
    /**
     * The Ads preference file; its showAds key is what the assertions read.
     */
    private static SharedPreferences ads() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Ads", Context.MODE_PRIVATE);
    }

    /**
     * Builds one Purchase per given state, all with the same token, e.g. purchases(4, 0) gives two
     * purchases, with states 4 then 0.
     */
    private static List<Purchase> purchases(int... states) throws JSONException {
        List<Purchase> purchases = new ArrayList<>();
        for (int state : states) {
            purchases.add(new Purchase("{\"purchaseState\":" + state + ",\"purchaseToken\":\"token\"}"));
        }
        return purchases;
    }

    /**
     * Fails with IndexOutOfBoundsException when nothing was logged under the Billing tag.
     */
    private static String lastBillingLog() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Billing");
        return logs.get(logs.size() - 1).msg;
    }

    /**
     * Idles after the click so the dialog's effects happen before the next assertion.
     */
    private static void choose(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        App.idle();
    }

    @Test
    public void startAsksConsentStartsAdsSetsThePushHookAndShowsABanner() {
        MainActivity activity = App.start();
        assertTrue(activity.getAdsInitialized().get());
        assertTrue(l1.k instanceof MainActivityCallbacks);
        FrameLayout banner = activity.findViewById(R.id.ad_container);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(banner.getChildAt(0) instanceof AdView);
    }

    @Test
    public void billingFindsNoStoreAndThePurchasesQueryKeepsTheAds() {
        // Starting from false makes the final true an effect of the start, not of the getBoolean
        // default.
        ads().edit().putBoolean("showAds", false).apply();
        MainActivity activity = App.start();
        WelcomeFragment welcome = (WelcomeFragment) App.screen(activity);
        assertEquals(0, welcome.billingClient.a);
        assertEquals("Billing setup failed (3): Billing service unavailable on device.", lastBillingLog());
        assertTrue(ads().getBoolean("showAds", false));
    }

    @Test
    public void eachWelcomeViewEndsTheBillingConnectionItBound() {
        // Registers a resolvable billing service in the store package, so bindService finds it and
        // the client binds.
        ResolveInfo store = new ResolveInfo();
        store.serviceInfo = new ServiceInfo();
        store.serviceInfo.packageName = "com.android.vending";
        store.serviceInfo.name = "BillingService";
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(bind, store);
        MainActivity activity = App.start();
        // Leaving for settings and coming back replaces the Welcome view. One bound and one
        // unbound connection then show that the first view released what it bound and only the new
        // view holds a connection.
        shadowOf(activity).clickMenuItem(R.id.settings);
        App.idle();
        activity.getOnBackPressedDispatcher().onBackPressed();
        App.idle();
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().size());
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getUnboundServiceConnections().size());
    }

    @Test
    public void startBillingConnectionAnswersEachConnectionState() {
        WelcomeFragment welcome = (WelcomeFragment) App.screen(App.start());
        // Each field value is set by hand. The call must leave it unchanged and log its own code:
        // 5 for 1 and -1 for 3.
        welcome.billingClient.a = 1;
        welcome.startBillingConnection();
        assertEquals(1, welcome.billingClient.a);
        assertEquals("Billing setup failed (5): " + r.d.b, lastBillingLog());
        welcome.billingClient.a = 3;
        welcome.startBillingConnection();
        assertEquals(3, welcome.billingClient.a);
        assertEquals("Billing setup failed (-1): " + r.j.b, lastBillingLog());
    }

    @Test
    public void eachPlanOfTheSubscribeDialogsQueriesItsProductAndFindsNone() {
        MainActivity activity = App.start();
        // Every plan goes through the same two dialogs. The first dialog's positive button opens
        // the plan choice, then the plan's button queries its product and, finding none, shows a
        // toast.
        for (int plan : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL}) {
            // Cleared on each pass so the toast checked is this plan's.
            ShadowToast.reset();
            shadowOf(activity).clickMenuItem(R.id.subscribe);
            AlertDialog subscribe = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(activity.getString(2131951930), ((TextView) subscribe.findViewById(android.R.id.message)).getText().toString());
            choose(AlertDialog.BUTTON_POSITIVE);
            choose(plan);
            assertEquals("This plan is not available now", ShadowToast.getTextOfLatestToast());
        }
        // The first dialog's negative button opens the store's subscription management page
        // instead.
        shadowOf(activity).clickMenuItem(R.id.subscribe);
        choose(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("https://play.google.com/store/account/subscriptions", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void purchasesAnswerDecidesTheAdsByStateAndResultCode() throws JSONException {
        // Feeds answers straight to the listener, and each call overwrites showAds. Traced: state
        // 4 keeps it true, states 4 and 0 set it false, and result code 1 with state 0 sets it
        // true. State 1 with r.i, then state 0 with r.j, leave it true, as does acknowledging with
        // r.j; acknowledging with r.i sets it false.
        AdsPurchaseListener listener = new AdsPurchaseListener(ads());
        listener.a(r.i, purchases(4));
        assertTrue(ads().getBoolean("showAds", false));
        listener.a(r.i, purchases(4, 0));
        assertFalse(ads().getBoolean("showAds", true));
        listener.a(new BillingResult(1, "cancelled"), purchases(0));
        assertTrue(ads().getBoolean("showAds", false));
        listener.a(r.i, purchases(1));
        listener.a(r.j, purchases(0));
        assertTrue(ads().getBoolean("showAds", false));
        listener.onAcknowledged(r.j);
        assertTrue(ads().getBoolean("showAds", false));
        listener.onAcknowledged(r.i);
        assertFalse(ads().getBoolean("showAds", true));
    }

    @Test
    public void aPurchaseHandedInByTheTestTurnsEveryAdContainerOff() throws JSONException {
        QueryDetailsCallback purchasesAnswer = new QueryDetailsCallback(2, List.of("one_year_subscription"), ads());
        // Answering with a state 0 purchase before the start turns showAds off, so the app starts
        // with its banner container gone.
        purchasesAnswer.a(r.i, purchases(0));
        MainActivity activity = App.start();
        FrameLayout welcomeContainer = activity.findViewById(R.id.ad_container);
        assertEquals(View.GONE, welcomeContainer.getVisibility());
        // Back on Welcome the stand-in's purchases query, never connected, turns the ads on again.
        purchasesAnswer.a(r.i, purchases(0));
        // A configuration change with ads off must not add a banner to the Welcome container.
        activity.onConfigurationChanged(activity.getResources().getConfiguration());
        assertEquals(0, welcomeContainer.getChildCount());
        for (int item : new int[] {R.id.settings, R.id.favourites, R.id.menu_search, R.id.start_quiz}) {
            // Set off again before every item, so each screen opens with showAds false.
            purchasesAnswer.a(r.i, purchases(0));
            shadowOf(activity).clickMenuItem(item);
            App.idle();
            View screen = App.screen(activity).requireView();
            // The quiz screen's container id is adContainer; the other screens use ad_container.
            View container = screen.findViewById(item == R.id.start_quiz ? R.id.adContainer : R.id.ad_container);
            assertEquals(View.GONE, container.getVisibility());
            // A configuration change asks for no banner either.
            activity.onConfigurationChanged(activity.getResources().getConfiguration());
            assertEquals(0, ((FrameLayout) container).getChildCount());
            // Back returns to Welcome before the next item.
            activity.getOnBackPressedDispatcher().onBackPressed();
            App.idle();
        }
    }

    @Test
    public void welcomeMenuLinksOpenTheirPages() {
        MainActivity activity = App.start();
        // Pairs each item with its expected link; the first entry of a pair is the assertion
        // message that names it.
        String[][] links = {{"website", "https://publisher.example"}, {"telegram", "https://t.me/+EXAMPLE"},
                {"rate", "https://play.google.com/store/apps/details?id=com.example.fijianbible"}};
        int[] items = {R.id.website, R.id.telegram, R.id.rate};
        for (int i = 0; i < items.length; i++) {
            shadowOf(activity).clickMenuItem(items[i]);
            assertEquals(links[i][0], links[i][1], shadowOf(activity).getNextStartedActivity().getDataString());
        }
    }
}
