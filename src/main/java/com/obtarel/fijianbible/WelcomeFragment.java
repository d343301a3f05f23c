/*
 * Runs the app's home screen: it applies the saved theme, shows a verse of the day and a chapter
 * list, sets up banner and interstitial ads, and offers subscriptions through a billing client.
 * onCreate applies the theme from the "sharedPrefs" file before the view is inflated. onCreateView
 * builds the view binding, and onViewCreated then creates the billing client, connects it, and
 * fills the screen. onResume checks existing subscriptions and needs the client from
 * onViewCreated. onDestroyView ends that connection and drops the binding. Theme, verse and ad
 * choices live in three SharedPreferences files and in static fields of AdManager.
 */
package com.obtarel.fijianbible;

import androidx.lifecycle.ViewModelLazy;

import C1.QueryDetailsCallback;
import C1.BillingSetupListener;

import L0.PurchaseListener;

import providers.DefaultViewModelFactory;

import kotlin.collections.CollectionsKt;
import P1.ArraysKt;

import databinding.WelcomeBinding;

import Y0.BillingClient;
import Y0.BillingResult;
import Y0.j_2;
import Y0.r;

import app.actions.SubscriptionDialogListener;
import app.actions.NavigationClickListener;
import app.actions.ChapterLoader;
import app.actions.ActivityStoreProvider;
import app.actions.TextSizeOnShowListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleKt;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.ads.ChapterAdapter;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzga;

import app.viewmodel.ChaptersViewModel;

import coroutines.CoroutineLauncher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import fragments.FragmentViewModels;

public final class WelcomeFragment extends Fragment {
    /**
     * Set in onViewCreated and replaced each time the view is recreated; every reader throws
     * UninitializedPropertyAccessException if it runs before then.
     */
    public BillingClient billingClient;
    public FrameLayout adContainer;
    /**
     * Loaded in onCreate from the "Theme" preference, with the field's current value as the
     * default, and overwritten when a theme menu item is picked.
     */
    public int selectedTheme;
    /**
     * Non-null only between onCreateView and onDestroyView; onViewCreated asserts it is set before
     * it reads the list and buttons.
     */
    public WelcomeBinding binding;
    public RecyclerView recyclerView;
    /**
     * Made once per fragment instance and passed to every BillingClient built in onViewCreated.
     */
    public final PurchaseListener purchaseListener = new PurchaseListener(this, 2);
    public final String prefsFileName;
    /**
     * Picked once per fragment instance in the constructor; onViewCreated stores it only when the
     * saved day differs from today.
     */
    public final int randomVerseIndex;
    public final Uri subscriptionsUri;
    public final Uri websiteUri;
    public final Uri telegramUri;
    public final Uri storeSearchUri;
    public final Uri appStoreUri;
    /**
     * Resolved lazily: the ChaptersViewModel is only looked up through the two store providers and
     * the factory when getValue is first called, as in the quiz menu items.
     */
    public final ViewModelLazy viewModel;

    public WelcomeFragment() {
        // Name of the preferences file that holds "Theme" and "color"; onCreate, the theme menu
        // items and onViewCreated all read it from this field.
        this.prefsFileName = "sharedPrefs";
        // Candidate verse numbers; after shuffling, the first one becomes today's verse.
        List verseNumbers = CollectionsKt.toMutableList(kotlin.collections.ArraysKt.asList(new Integer[]{28069, 27970, 28249, 18419, 18120, 17708, 17723, 18540, 17673, 29443, 29447, 29396, 30565, 30608, 30588, 30549, 17820, 18678, 30625, 17760, 28080, 28015, 30375, 18462, 18465, 5735, 14101, 14240, 14298, 14356, 16076, 14397, 5861, 22692, 30545, 19647, 15701, 30629, 26393, 26703, 26046, 26321, 26690, 30611, 26055, 30639, 26713, 30602, 30622, 30615, 30596, 30639, 30602, 26684, 26682, 26665, 30550, 26124, 26153, 26143, 26157, 26510, 16459, 26057, 28092, 26675, 23789, 26760, 26713, 27991, 24148, 28317, 26137}));
        // The list is shuffled in place, so each candidate has an equal chance of landing first;
        // 30639, 30602 and 26713 appear twice, so each of them is twice as likely as a value
        // listed once.
        Collections.shuffle(verseNumbers);
        // CollectionsKt.first would throw on an empty list, but the list above is a fixed literal
        // with more than seventy entries.
        this.randomVerseIndex = ((Number) CollectionsKt.first(verseNumbers)).intValue();
        Uri subscriptions = Uri.parse("https://play.google.com/store/account/subscriptions");
        Intrinsics.checkNotNullExpressionValue(subscriptions, "parse(...)");
        this.subscriptionsUri = subscriptions;
        Uri website = Uri.parse("https://publisher.example");
        Intrinsics.checkNotNullExpressionValue(website, "parse(...)");
        this.websiteUri = website;
        Uri telegram = Uri.parse("https://t.me/+EXAMPLE");
        Intrinsics.checkNotNullExpressionValue(telegram, "parse(...)");
        this.telegramUri = telegram;
        Uri storeSearch = Uri.parse("https://play.google.com/store/search?q=pub:Example Publisher&c=apps");
        Intrinsics.checkNotNullExpressionValue(storeSearch, "parse(...)");
        this.storeSearchUri = storeSearch;
        Uri appStore = Uri.parse("https://play.google.com/store/apps/details?id=com.example.fijianbible");
        Intrinsics.checkNotNullExpressionValue(appStore, "parse(...)");
        this.appStoreUri = appStore;
        DefaultViewModelFactory factoryProducer = new DefaultViewModelFactory(this, 8);
        // Only the lazy holder is created here; no ViewModel store is touched until the value is
        // requested, so building this in the constructor does not need an attached activity.
        this.viewModel = FragmentViewModels.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ChaptersViewModel.class), new ActivityStoreProvider(this, 12), new ActivityStoreProvider(this, 13), factoryProducer);
    }

    // Binds to the Play Store billing service unless the client is already connected, connecting or closed.
    public final void startBillingConnection() {
        // Must be called after onViewCreated has assigned the client; before that, the null check
        // throws instead of connecting.
        BillingClient client = this.billingClient;
        if (client == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }
        BillingSetupListener setupListener = new BillingSetupListener(this, 14);
        // When the client is already ready, the setup listener is called at once, on the calling
        // thread, and nothing is bound again.
        if (client.isReady()) {
            zzb.zzj("BillingClient", "Service connection is valid. No need to re-initialize.");
            client.h(Y0.p_2.b(6));
            setupListener.onBillingSetupFinished(r.i);
        } else {
            // The client's int field a picks the branch: 1 leads to the "already connecting" log,
            // 3 to the "already closed" log, and any other value starts a new bind attempt.
            int state = client.a;
            int failureCode = 1;
            BillingResult result;
            int reason;
            zzga event;
            if (state == 1) {
                zzb.zzk("BillingClient", "Client is already in the process of connecting to billing service.");
                result = r.d;
                reason = 37;
                event = Y0.p_2.a(reason, 6, result);
            } else if (client.a != 3) {
                // a is set to 1 before binding so that a second call made during this attempt
                // takes the "already connecting" branch.
                client.a = 1;
                zzb.zzj("BillingClient", "Starting in-app billing setup.");
                client.h = new Y0.o_2(client, setupListener);
                Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                intent.setPackage("com.android.vending");
                // Only the first service that answers the Play Store bind action is used, and it
                // must belong to the com.android.vending package.
                List<ResolveInfo> services = client.e.getPackageManager().queryIntentServices(intent, 0);
                if (services != null && !services.isEmpty()) {
                    ServiceInfo serviceInfo = services.get(0).serviceInfo;
                    if (serviceInfo != null) {
                        String packageName = serviceInfo.packageName;
                        String serviceName = serviceInfo.name;
                        // A matching package with a null service name is treated the same as a
                        // wrong package and gives failure code 40.
                        if ("com.android.vending".equals(packageName) && serviceName != null) {
                            ComponentName component = new ComponentName(packageName, serviceName);
                            Intent bindIntent = new Intent(intent);
                            bindIntent.setComponent(component);
                            bindIntent.putExtra("playBillingLibraryVersion", client.b);
                            // On a successful bind the method returns without calling the listener
                            // here; the listener was handed to the connection object stored in
                            // client.h just before.
                            if (client.e.bindService(bindIntent, client.h, 1)) {
                                zzb.zzj("BillingClient", "Service was bonded successfully.");
                                return;
                            }
                            zzb.zzk("BillingClient", "Connection to Billing service is blocked.");
                            failureCode = 39;
                        } else {
                            zzb.zzk("BillingClient", "The device doesn't have valid Play Store.");
                            failureCode = 40;
                        }
                    }
                } else {
                    // No resolvable billing service gives code 41; a null serviceInfo on the first
                    // match keeps the starting value 1.
                    failureCode = 41;
                }
                // Every failed bind attempt falls through to here, so a goes back to 0 and a later
                // call can try again.
                client.a = 0;
                zzb.zzj("BillingClient", "Billing service unavailable on device.");
                result = r.c;
                event = Y0.p_2.a(failureCode, 6, result);
            } else {
                zzb.zzk("BillingClient",
                        "Client was already closed and can't be reused. Please create another instance.");
                result = r.j;
                reason = 38;
                event = Y0.p_2.a(reason, 6, result);
            }
            // Each path except a successful bind ends here: the event is recorded on the client
            // and the listener gets the result at once, on this thread.
            client.g(event);
            setupListener.onBillingSetupFinished(result);
        }
    }

    /**
     * productType is only passed on to the callback; the product that is queried is always named
     * productName and given the type "subs".
     */
    public final void queryProductDetails(String productType, String productName) {
        j_2 paramsBuilder = new j_2();
        T0.l_2 productBuilder = new T0.l_2(4);
        productBuilder.o = productName;
        productBuilder.p = "subs";
        List productList = kotlin.collections.CollectionsKt.listOf(new Y0.k(productBuilder));
        if (productList.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }
        // Products of type "play_pass_subs" do not count toward the type check; more than one
        // other distinct type is rejected with IllegalArgumentException.
        HashSet productTypes = new HashSet<>();
        for (Y0.k product : (List<Y0.k>) productList) {
            if (!"play_pass_subs".equals(product.b)) {
                productTypes.add(product.b);
            }
        }
        if (productTypes.size() > 1) {
            throw new IllegalArgumentException("All products should be of the same product type.");
        }
        paramsBuilder.a = zzai.zzj(productList);
        j_2 queryProductDetailsParams = new j_2();
        // A second params object gets the same product list, and that object is what the query
        // runs with.
        queryProductDetailsParams.a = paramsBuilder.a;
        BillingClient client = this.billingClient;
        if (client == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }
        // The callback gets productType and this fragment; it is called below with an empty list
        // on each path that does not run the query.
        QueryDetailsCallback callback = new QueryDetailsCallback(1, productType, this);
        BillingResult result;
        ArrayList emptyDetails;
        // A client that is not ready answers with code 2 and no details, so this is safe to call
        // before the connection has finished, but nothing is found.
        if (!client.isReady()) {
            result = r.j;
            client.g(Y0.p_2.a(2, 7, result));
            emptyDetails = new ArrayList<>();
        } else if (!client.p) {
            zzb.zzk("BillingClient", "Querying product details is not supported.");
            result = r.o;
            client.g(Y0.p_2.a(20, 7, result));
            emptyDetails = new ArrayList<>();
        } else {
            // A non-null return from f means the query was handed off, so the method returns and
            // leaves the callback to that task.
            if (client.f(new Y0.l_2(client, queryProductDetailsParams, callback, 1), 30000L, new A1.l_2(13, client, callback), client.c()) != null) {
                return;
            }
            result = client.e();
            client.g(Y0.p_2.a(25, 7, result));
            emptyDetails = new ArrayList<>();
        }
        // Reached on the not-ready, unsupported and failed-submit paths, each of which reports its
        // result with an empty list.
        callback.onProductDetailsResponse(result, emptyDetails);
    }

    // Theme 0 is dark, 1 light; any other value is a style resource id. The window, made before, takes its background.
    private static void applyTheme(Activity activity, int theme) {
        activity.setTheme(theme == 0 ? R.style.Theme_FijianBible_Dark : theme == 1 ? R.style.Theme_FijianBible_Light : theme);
        // The attribute is read after setTheme, so it comes from the theme just applied; running
        // these steps the other way round would read the old theme's background.
        TypedArray background = activity.obtainStyledAttributes(new int[] {android.R.attr.windowBackground});
        activity.getWindow().setBackgroundDrawable(background.getDrawable(0));
        // The TypedArray is recycled only after the drawable has been taken from it, since it
        // cannot be read after recycle.
        background.recycle();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Context context = this.requireActivity();
        String prefsFileName = this.prefsFileName;
        SharedPreferences themePrefs = context.getSharedPreferences(prefsFileName, 0);
        Intrinsics.checkNotNullExpressionValue(themePrefs, "getSharedPreferences(...)");
        FragmentActivity activity;
        int theme;
        if (Integer.valueOf(themePrefs.getInt("Theme", 1)).equals("")) {
            activity = this.getActivity();
            theme = 2132017445;
        } else {
            activity = this.getActivity();
            SharedPreferences savedThemePrefs = this.requireActivity().getSharedPreferences(prefsFileName, 0);
            Intrinsics.checkNotNullExpressionValue(savedThemePrefs, "getSharedPreferences(...)");
            theme = savedThemePrefs.getInt("Theme", 1);
        }
        // The theme is set before super.onCreate, so views inflated later use it; with no saved
        // value, "Theme" defaults to 1, the light style.
        applyTheme(activity, theme);
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are never invoked for
        // this fragment.
        this.setHasOptionsMenu(true);
        SharedPreferences currentPrefs = this.requireActivity().getSharedPreferences(prefsFileName, 0);
        Intrinsics.checkNotNullExpressionValue(currentPrefs, "getSharedPreferences(...)");
        // A missing "Theme" key keeps whatever selectedTheme already held, which for a new
        // instance is 0.
        this.selectedTheme = currentPrefs.getInt("Theme", this.selectedTheme);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout is inflated without attaching it, because the fragment manager adds the
        // returned root to the container itself.
        View view = inflater.inflate(2131492930, container, false);
        // viewId always holds the id of the view being checked, so when a lookup fails, the
        // exception below names that view; for example, a missing recycler_view leaves viewId at
        // R.id.recycler_view.
        int viewId = R.id.ad_container;
        FrameLayout adLayout = view.findViewById(R.id.ad_container);
        if (adLayout != null) {
            viewId = R.id.welcome_layout;
            if (view.findViewById(R.id.welcome_layout) != null) {
                viewId = R.id.image_view;
                if (view.findViewById(R.id.image_view) != null) {
                    viewId = R.id.first_button;
                    Button vChapter1 = view.findViewById(R.id.first_button);
                    if (vChapter1 != null) {
                        viewId = R.id.second_button;
                        Button secondButton = view.findViewById(R.id.second_button);
                        if (secondButton != null) {
                            viewId = R.id.recycler_view;
                            RecyclerView chapterList = view.findViewById(R.id.recycler_view);
                            if (chapterList != null) {
                                viewId = R.id.welcome_text;
                                if (view.findViewById(R.id.welcome_text) != null) {
                                    // welcome_layout, image_view and welcome_text must exist, but
                                    // only the ad container, the two buttons and the list are kept
                                    // in the binding.
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    this.binding = new WelcomeBinding(root, adLayout, vChapter1, secondButton, chapterList);
                                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when one of the required views is missing; the fragment then fails with a
        // NullPointerException instead of running with a partial binding.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // These intents are built on every menu event, although each is used by at most one case.
        Intent telegram = new Intent("android.intent.action.VIEW", this.telegramUri);
        Intent subscriptions = new Intent("android.intent.action.VIEW", this.subscriptionsUri);
        Intent moreApps = new Intent("android.intent.action.VIEW", this.storeSearchUri);
        Intent rateApp = new Intent("android.intent.action.VIEW", this.appStoreUri);
        String prefsFileName = this.prefsFileName;
        switch (item.getItemId()) {
            case R.id.website: {
                Intent website = new Intent("android.intent.action.VIEW", this.websiteUri);
                Context context = this.getContext();
                // When the fragment has no context, the link is not opened, but the event still
                // counts as handled.
                if (context != null) {
                    context.startActivity(website);
                }
                return true;
            }
            // Both quiz items reset the ViewModel's level to "Rookie" and then open the level
            // chooser, so they behave the same.
            case R.id.quiz:
                ((ChaptersViewModel) this.viewModel.getValue()).chooseQuizLevel("Rookie");
                NavHostFragment.findNavController(this).navigate(R.id.action_welcomeFragment_to_levelChooserFragment, null);
                return true;
            case R.id.start_quiz:
                ((ChaptersViewModel) this.viewModel.getValue()).chooseQuizLevel("Rookie");
                NavHostFragment.findNavController(this).navigate(R.id.action_welcomeFragment_to_levelChooserFragment, null);
                return true;
            case R.id.settings: {
                // Navigation looks up the controller from the view, so the item does nothing when
                // the view has been destroyed.
                View view = this.getView();
                if (view != null) {
                    Navigation.findNavController(view).navigate(R.id.action_welcomeFragment_to_settingsFragment, null);
                }
                return true;
            }
            case R.id.telegram: {
                Context context = this.getContext();
                if (context != null) {
                    context.startActivity(telegram);
                }
                return true;
            }
            case R.id.menu_search: {
                View view = this.getView();
                if (view != null) {
                    Navigation.findNavController(view).navigate(R.id.action_welcomeFragment_to_searchFragment, null);
                }
                return true;
            }
            case R.id.rate: {
                Context context = this.getContext();
                if (context != null) {
                    context.startActivity(rateApp);
                }
                return true;
            }
            // Favourites and bookmarks both lead to the same bookmark screen.
            case R.id.favourites: {
                View view = this.getView();
                if (view != null) {
                    Navigation.findNavController(view).navigate(R.id.action_welcomeFragment_to_bookmarkFragment, null);
                }
                return true;
            }
            case R.id.bookmarks: {
                View view = this.getView();
                if (view != null) {
                    Navigation.findNavController(view).navigate(R.id.action_welcomeFragment_to_bookmarkFragment, null);
                }
                return true;
            }
            case R.id.dark: {
                // Restarts the activity and stores the chosen theme and colour.
                Activity activity = this.getActivity();
                activity.finish();
                activity.startActivity(new Intent(activity, activity.getClass()));
                this.selectedTheme = 0;
                InterstitialAd currentAd = AdManager.interstitialAd;
                SharedPreferences themePrefs = this.requireActivity().getSharedPreferences(prefsFileName, 0);
                Intrinsics.checkNotNullExpressionValue(themePrefs, "getSharedPreferences(...)");
                SharedPreferences.Editor editor = themePrefs.edit();
                editor.putInt("Theme", 0);
                // The colour is stored together with the theme, so onViewCreated's later read of
                // "color" finds a value that matches the theme.
                editor.putInt("color", 2131100711);
                // apply updates the in-memory preferences at once, so the new activity started
                // above reads the new "Theme" in onCreate even if the disk write is still pending.
                editor.apply();
                return true;
            }
            case R.id.light: {
                // Restarts the activity and stores the chosen theme and colour.
                Activity activity = this.getActivity();
                activity.finish();
                activity.startActivity(new Intent(activity, activity.getClass()));
                this.selectedTheme = 5;
                InterstitialAd currentAd = AdManager.interstitialAd;
                SharedPreferences themePrefs = this.requireActivity().getSharedPreferences(prefsFileName, 0);
                Intrinsics.checkNotNullExpressionValue(themePrefs, "getSharedPreferences(...)");
                SharedPreferences.Editor editor = themePrefs.edit();
                editor.putInt("Theme", 1);
                // The light theme stores a different colour from the dark one; this value is also
                // the default that onViewCreated uses when "color" is missing.
                editor.putInt("color", 2131099682);
                editor.apply();
                return true;
            }
            case R.id.subscribe: {
                // The two buttons get SubscriptionDialogListener variants 0 and 4; no product
                // query is started here.
                AlertDialog.Builder builder = new AlertDialog.Builder(this.requireContext());
                builder.setIcon(2131230928);
                builder.setTitle("Subscribe");
                builder.setMessage(2131951930);
                builder.setPositiveButton("Continue to pick a plan", new SubscriptionDialogListener(this, 0));
                builder.setNegativeButton("Cancel a running subscription ", new SubscriptionDialogListener(this, 4));
                AlertDialog dialog = builder.create();
                // The show listener runs only once the dialog is on screen, which is when its text
                // views exist.
                dialog.setOnShowListener(new TextSizeOnShowListener(dialog, 4));
                dialog.setCancelable(true);
                dialog.show();
                return true;
            }
            // Items this fragment does not handle are passed to the base class, which returns its
            // own result.
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // These three product ids are handed, with the "Ads" preferences, to the callback that
        // checks the result of the purchases query.
        List subscriptionIds = ArraysKt.F(new String[]{"one_year_subscription", "one_month_subscription", "six_month_subscription"});
        SharedPreferences adsPrefs = this.requireActivity().getSharedPreferences("Ads", 0);
        Intrinsics.checkNotNullExpressionValue(adsPrefs, "getSharedPreferences(...)");
        Y.p_2 paramsBuilder = new Y.p_2(3);
        // Only purchases of type "subs" are queried; the second builder call copies the first.
        paramsBuilder.o = "subs";
        Y.p_2 queryPurchasesParams = new Y.p_2(paramsBuilder);
        BillingClient client = this.billingClient;
        if (client == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }
        // Runs on each resume, so subscription status is checked again whenever the screen returns
        // to the front; it needs the client from onViewCreated, which runs before onResume.
        client.b(queryPurchasesParams, new QueryDetailsCallback(2, subscriptionIds, adsPrefs));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        SharedPreferences adsPrefs = this.requireActivity().getSharedPreferences("Ads", 0);
        Intrinsics.checkNotNullExpressionValue(adsPrefs, "getSharedPreferences(...)");
        // The current time in milliseconds is saved as "checkDate" each time the view is created.
        adsPrefs.edit().putLong("checkDate", System.currentTimeMillis()).apply();
        View containerView = view.findViewById(R.id.ad_container);
        Intrinsics.checkNotNullExpressionValue(containerView, "findViewById(...)");
        this.adContainer = (FrameLayout) containerView;
        Context context = this.requireContext();
        G.p_2 pendingPurchases = new G.p_2(9);
        // requireContext never returns null, and purchaseListener is final and set when the object
        // is built, so these two checks cannot throw here.
        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        PurchaseListener listener = this.purchaseListener;
        if (listener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        // A new BillingClient is built every time the view is created, and the connection is
        // started right away; onResume relies on this field being set first. onDestroyView ends it.
        this.billingClient = new BillingClient(pendingPurchases, context, listener);
        // The connection starts as soon as the client exists, so onResume, which comes later,
        // queries a client that is connected or at least connecting.
        this.startBillingConnection();
        // "showAds" defaults to true, so ads show until some other code writes false.
        boolean showAds = adsPrefs.getBoolean("showAds", true);
        if (showAds) {
            Context adContext = this.requireContext();
            Intrinsics.checkNotNullExpressionValue(adContext, "requireContext(...)");
            AdManager.loadInterstitialAd(adContext);
            Context bannerContext = this.requireContext();
            Intrinsics.checkNotNullExpressionValue(bannerContext, "requireContext(...)");
            FragmentActivity activity = this.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            FrameLayout container = this.adContainer;
            if (container == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adContainer");
                throw null;
            }
            AdManager.showBannerAd(bannerContext, activity, container);
        } else {
            // With ads off, the container is removed from the layout, so it leaves no empty space.
            this.adContainer.setVisibility(View.GONE);
        }

        // Verse and text settings live in a separate preferences file from the theme.
        SharedPreferences versePrefs = this.requireActivity().getSharedPreferences("com.example.siswatibible", 0);
        Intrinsics.checkNotNullExpressionValue(versePrefs, "getSharedPreferences(...)");
        SharedPreferences themePrefs = this.requireActivity().getSharedPreferences(this.prefsFileName, 0);
        Intrinsics.checkNotNullExpressionValue(themePrefs, "getSharedPreferences(...)");
        themePrefs.getInt("color", 2131099682);
        InterstitialAd currentAd = AdManager.interstitialAd;

        // The verse stays the same for the whole day; a new random one is stored when the date changes.
        String currentDay = versePrefs.getString("day", "");
        // LocalDate.toString gives the ISO year-month-day form, so two runs on the same calendar
        // day produce equal strings.
        String todayDay = java.time.LocalDate.now().toString();
        Intrinsics.checkNotNullExpressionValue(todayDay, "toString(...)");
        int verseNo;
        // A first run stores "" for the day, which never equals today's date, so a new verse is
        // always picked and saved on first launch.
        if (Intrinsics.areEqual(currentDay, todayDay)) {
            verseNo = versePrefs.getInt("verseNo", 0);
        } else {
            // Day and verse are written through two separate editors, each applied on its own.
            versePrefs.edit().putString("day", todayDay).apply();
            SharedPreferences.Editor editor = versePrefs.edit();
            verseNo = this.randomVerseIndex;
            editor.putInt("verseNo", verseNo).apply();
        }

        Typeface tt;
        // These values are stored in AdManager's static fields, where other code reads them
        // without going through this fragment; defaults are mode 3, size 22 and typeface 14.
        AdManager.showMode = versePrefs.getInt("showOption", 3);
        AdManager.textSize = versePrefs.getInt("textSize", 22);
        AdManager.selectedRadio = versePrefs.getInt("typefaceno", 14);
        // 14 to 18 choose built-in typefaces, and 1 to 12 load font files from assets; 13 or any
        // other value falls to the italic asset, so a saved 13 shows SourceSansPro-Italic.
        switch (AdManager.selectedRadio) {
            case 1:
                tt = Typeface.createFromAsset(this.requireContext().getAssets(), "fonts/ACaslonPro-Semibold.otf");
                break;
            case 2:
                tt = Typeface.createFromAsset(this.requireContext().getAssets(), "fonts/CarterOne-Regular.ttf");
                break;
            case 3:
                tt = Typeface.createFromAsset(this.requireContext().getAssets(), "fonts/EBGaramond-Bold.ttf");
                break;
            case 4:
                tt = Typeface.createFromAsset(this.requireContext().getAssets(), "fonts/GenBkBasI.ttf");
                break;
            case 5:
                tt = Typeface.createFromAsset(this.requireContext().getAssets(), "fonts/GentiumBasic-Bold.ttf");
                break;
            case 6:
                tt = Typeface.createFromAsset(this.requireContext().getAssets(), "fonts/NunitoSans-ExtraBold.ttf");
                break;
            case 7:
                tt = Typeface.createFromAsset(this.requireContext().getAssets(), "fonts/NunitoSans-SemiBold.ttf");
                break;
            case 8:
                tt = Typeface.createFromAsset(this.requireContext().getAssets(), "fonts/OpenSans-ExtraBold.ttf");
                break;
            case 9:
                tt = Typeface.createFromAsset(this.requireContext().getAssets(), "fonts/OpenSans-SemiBold.ttf");
                break;
            case 10:
                tt = Typeface.createFromAsset(this.requireContext().getAssets(), "fonts/Roboto-Medium.ttf");
                break;
            case 11:
                tt = Typeface.createFromAsset(this.requireContext().getAssets(), "fonts/sanfranciscodisplay-light-webfont.ttf");
                break;
            case 12:
                tt = Typeface.createFromAsset(this.requireContext().getAssets(), "fonts/sanfranciscodisplay-medium-webfont.ttf");
                break;
            case 14:
                tt = Typeface.DEFAULT;
                break;
            case 15:
                tt = Typeface.DEFAULT_BOLD;
                break;
            case 16:
                tt = Typeface.MONOSPACE;
                break;
            case 17:
                tt = Typeface.SANS_SERIF;
                break;
            case 18:
                tt = Typeface.SERIF;
                break;
            default:
                tt = Typeface.createFromAsset(this.requireContext().getAssets(), "fonts/SourceSansPro-Italic.ttf");
                break;
        }

        // The chosen typeface is stored statically before the list is filled, so chapter rows made
        // later can read it.
        AdManager.typeface = tt;
        WelcomeBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        RecyclerView chapterList = (RecyclerView) currentBinding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(chapterList, "recyclerView");
        this.recyclerView = chapterList;
        this.requireContext();
        // A span count of 1 gives a single-column list.
        chapterList.setLayoutManager(new GridLayoutManager(this.requireContext(), 1));
        ChapterAdapter adapter = new ChapterAdapter();
        RecyclerView list = this.recyclerView;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        list.setAdapter(adapter);
        Lifecycle lifecycle = this.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
        // The chapter load runs in the fragment's lifecycle coroutine scope, which is cancelled
        // when that lifecycle is destroyed; it gets today's verse number and the empty adapter.
        CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(lifecycle), null, new ChapterLoader(this, verseNo, adapter, null), 3);
        WelcomeBinding buttonsBinding = this.binding;
        Intrinsics.checkNotNull(buttonsBinding);
        // Both buttons are told whether ads are on, and use variants 0 and 1 of the same listener
        // class.
        NavigationClickListener firstListener = new NavigationClickListener(showAds, this, 0);
        ((Button) buttonsBinding.firstButton).setOnClickListener(firstListener);
        NavigationClickListener secondListener = new NavigationClickListener(showAds, this, 1);
        ((Button) buttonsBinding.secondButton).setOnClickListener(secondListener);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        // The banner is shown again after a configuration change whenever "showAds" is true;
        // adContainer must have been set in onViewCreated, or the check above throws first.
        super.onConfigurationChanged(newConfig);
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        FrameLayout container = this.adContainer;
        if (container == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adContainer");
            throw null;
        }
        if (activity.getSharedPreferences("Ads", Context.MODE_PRIVATE).getBoolean("showAds", true)) {
            AdManager.showBannerAd(context, activity, container);
        }
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The options menu is inflated from a menu resource; setHasOptionsMenu in onCreate is what
        // makes this method run.
        inflater.inflate(2131623938, menu);
        menu.findItem(2131296806);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The client built in onViewCreated goes with the view, so no bind outlives it.
        this.billingClient.endConnection();
        // Dropping the binding frees the views while the fragment itself may still be alive; the
        // next onCreateView builds a new one.
        this.binding = null;
    }
}
