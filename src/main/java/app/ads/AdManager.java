/*
 * Holds app-wide static state and helpers: Bible book name lookups in Fijian and English, a lookup
 * from name to number, ad loading and display, and a sound player that checks a preference. Books
 * are numbered 1 to 66 in the same order in all three lookups. Both name methods map any number
 * outside 1..65 to the last book, and getBookNumber maps unknown names to 1. showAds is the entry
 * point for ads: it checks the "Ads" preference, then starts an interstitial load and builds a
 * banner. showInterstitialAd later displays whatever interstitial the static field holds, so these
 * methods share that field.
 */
package app.ads;

import kotlin.collections.MapsKt;

import kotlin.Pair;

import android.content.Context;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowMetrics;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * Abstract and made only of static members, so it is never instantiated and acts as a shared
 * holder; every field below is global state visible to the whole app.
 */
public abstract class AdManager {
    /**
     * Stays null until something assigns a loaded ad; loadInterstitialAd and showInterstitialAd
     * both check for null before using it.
     */
    public static InterstitialAd interstitialAd = null;
    /**
     * Replaced by a new AdView on every showBannerAd call, at which point the previous view is
     * removed from its container.
     */
    public static AdView bannerAdView;
    public static Typeface typeface;

    public static String currentText = "";
    public static int showMode = 1;
    public static int textSize = 0;
    public static int selectedRadio = 0;

    static {
        // Unused list created at class load.
        new ArrayList();
    }

    /**
     * These lists and the builder are final references, so callers clear and refill them rather
     * than reassign them; the lists are raw-typed, so element types are not checked, and
     * StringBuilder is not synchronized.
     */
    public static final ArrayList firstList = new ArrayList();
    public static final ArrayList secondList = new ArrayList();
    public static final ArrayList thirdList = new ArrayList();
    public static final StringBuilder bookTextToBeCopied = new StringBuilder();
    /**
     * Returns the Fijian name for book i. Only 1 to 65 have explicit cases; every other value,
     * including 0, negatives and 66, falls to the default, so 66 and 99 give the same last-book
     * name.
     */
    public static final String getFijianBookName(int i) {
        switch (i) {
            case 1:   return "Vakatekivu";
            case 2:   return "Lako Yani";
            case 3:   return "Vunau ni Soro";
            case 4:   return "Tiko Voli mai na Lekutu";
            case 5:   return "Vakarua";
            case 6:   return "Josua";
            case 7:   return "Dauveilewai";
            case 8:   return "Ruci";
            case 9:   return "1 Samuela";
            case 10:  return "2 Samuela";
            case 11:  return "1 Tui";
            case 12:  return "2 Tui";
            case 13:  return "1 Veigauna";
            case 14:  return "2 Veigauna";
            case 15:  return "Esera";
            case 16:  return "Niemaia";
            case 17:  return "Esiteri";
            case 18:  return "Jope";
            case 19:  return "Same";
            case 20:  return "Vosavakaibalebale";
            case 21:  return "Dauvunau";
            case 22:  return "Sere i Solomoni";
            case 23:  return "Aisea";
            case 24:  return "Jeremaia";
            case 25:  return "Lele i Jeremaia";
            case 26:  return "Isikeli";
            case 27:  return "Taniela";
            case 28:  return "Osea";
            case 29:  return "Joeli";
            case 30:  return "Emosi";
            case 31:  return "Opetaia";
            case 32:  return "Jona";
            case 33:  return "Maika";
            case 34:  return "Neumi";
            case 35:  return "Apakuki";
            case 36:  return "Sefanaia";
            case 37:  return "Akeai";
            case 38:  return "Sakaraia";
            case 39:  return "Malakai";
            case 40:  return "Maciu";
            case 41:  return "Marika";
            case 42:  return "Luke";
            case 43:  return "Joni";
            case 44:  return "Cakacaka";
            case 45:  return "Roma";
            case 46:  return "1 Korinica";
            case 47:  return "2 Korinica";
            case 48:  return "Kalatia";
            case 49:  return "Efeso";
            case 50:  return "Filipai";
            case 51:  return "Kolosa";
            case 52:  return "1 Cesalonaika";
            case 53:  return "2 Cesalonaika";
            case 54:  return "1 Timoci";
            case 55:  return "2 Timoci";
            case 56:  return "Taito";
            case 57:  return "Filimoni";
            case 58:  return "Iperiu";
            case 59:  return "Jemesa";
            case 60:  return "1 Pita";
            case 61:  return "2 Pita";
            case 62:  return "1 Joni";
            case 63:  return "2 Joni";
            case 64:  return "3 Joni";
            case 65:  return "Juta";
            default: return "Vakatakila";
        }
    }

    /**
     * Uses the same numbering as getFijianBookName, and any i outside 1..65 yields "Revelation";
     * an unknown name passed through getBookNumber comes back as "Genesis", not as an error.
     */
    public static final String getEnglishBookName(int i) {
        switch (i) {
            case 1: return "Genesis";
            case 2: return "Exodus";
            case 3: return "Leviticus";
            case 4: return "Numbers";
            case 5: return "Deuteronomy";
            case 6: return "Joshua";
            case 7: return "Judges";
            case 8: return "Ruth";
            case 9: return "1 Samuel";
            case 10: return "2 Samuel";
            case 11: return "1 Kings";
            case 12: return "2 Kings";
            case 13: return "1 Chronicles";
            case 14: return "2 Chronicles";
            case 15: return "Ezra";
            case 16: return "Nehemiah";
            case 17: return "Esther";
            case 18: return "Job";
            case 19: return "Psalm";
            case 20: return "Proverbs";
            case 21: return "Ecclesiastes";
            case 22: return "Song of Solomon";
            case 23: return "Isaiah";
            case 24: return "Jeremiah";
            case 25: return "Lamentations";
            case 26: return "Ezekiel";
            case 27: return "Daniel";
            case 28: return "Hosea";
            case 29: return "Joel";
            case 30: return "Amos";
            case 31: return "Obadiah";
            case 32: return "Jonah";
            case 33: return "Micah";
            case 34: return "Nahum";
            case 35: return "Habakkuk";
            case 36: return "Zephaniah";
            case 37: return "Haggai";
            case 38: return "Zechariah";
            case 39: return "Malachi";
            case 40: return "Matthew";
            case 41: return "Mark";
            case 42: return "Luke";
            case 43: return "John";
            case 44: return "Acts";
            case 45: return "Romans";
            case 46: return "1 Corinthians";
            case 47: return "2 Corinthians";
            case 48: return "Galatians";
            case 49: return "Ephesians";
            case 50: return "Philippians";
            case 51: return "Colossians";
            case 52: return "1 Thessalonians";
            case 53: return "2 Thessalonians";
            case 54: return "1 Timothy";
            case 55: return "2 Timothy";
            case 56: return "Titus";
            case 57: return "Philemon";
            case 58: return "Hebrews";
            case 59: return "James";
            case 60: return "1 Peter";
            case 61: return "2 Peter";
            case 62: return "1 John";
            case 63: return "2 John";
            case 64: return "3 John";
            case 65: return "Jude";
            default:
                return "Revelation";
        }
    }

    /**
     * Looks up a book number by English name, ignoring case; the whole table is rebuilt on every
     * call.
     */
    public static final int getBookNumber(String name) {
        // Boxed numbers 1..66 for the pairs below; valueOf19 is used twice so that both "psalm"
        // and "psalms" map to 19.
        Integer valueOf = 1;
        Integer valueOf2 = 2;
        Integer valueOf3 = 3;
        Integer valueOf4 = 4;
        Integer valueOf5 = 5;
        Integer valueOf6 = 6;
        Integer valueOf7 = 7;
        Integer valueOf8 = 8;
        Integer valueOf9 = 9;
        Integer valueOf10 = 10;
        Integer valueOf11 = 11;
        Integer valueOf12 = 12;
        Integer valueOf13 = 13;
        Integer valueOf14 = 14;
        Integer valueOf15 = 15;
        Integer valueOf16 = 16;
        Integer valueOf17 = 17;
        Integer valueOf18 = 18;
        Integer valueOf19 = 19;
        Integer valueOf20 = 20;
        Integer valueOf21 = 21;
        Integer valueOf22 = 22;
        Integer valueOf23 = 23;
        Integer valueOf24 = 24;
        Integer valueOf25 = 25;
        Integer valueOf26 = 26;
        Integer valueOf27 = 27;
        Integer valueOf28 = 28;
        Integer valueOf29 = 29;
        Integer valueOf30 = 30;
        Integer valueOf31 = 31;
        Integer valueOf32 = 32;
        Integer valueOf33 = 33;
        Integer valueOf34 = 34;
        Integer valueOf35 = 35;
        Integer valueOf36 = 36;
        Integer valueOf37 = 37;
        Integer valueOf38 = 38;
        Integer valueOf39 = 39;
        Integer valueOf40 = 40;
        Integer valueOf41 = 41;
        Integer valueOf42 = 42;
        Integer valueOf43 = 43;
        Integer valueOf44 = 44;
        Integer valueOf45 = 45;
        Integer valueOf46 = 46;
        Integer valueOf47 = 47;
        Integer valueOf48 = 48;
        Integer valueOf49 = 49;
        Integer valueOf50 = 50;
        Integer valueOf51 = 51;
        Integer valueOf52 = 52;
        Integer valueOf53 = 53;
        Integer valueOf54 = 54;
        Integer valueOf55 = 55;
        Integer valueOf56 = 56;
        Integer valueOf57 = 57;
        Integer valueOf58 = 58;
        Integer valueOf59 = 59;
        Integer valueOf60 = 60;
        Integer valueOf61 = 61;
        Integer valueOf62 = 62;
        Integer valueOf63 = 63;
        Integer valueOf64 = 64;
        Integer valueOf65 = 65;
        Integer valueOf66 = 66;
        // There are 67 pairs for 66 books, the extra one being the "psalms" alias; every key is
        // lowercase, so the lookup key must be lowercased too.
        Pair[] bookEntryArr = {new Pair("genesis", valueOf), new Pair("exodus", valueOf2),
                new Pair("leviticus", valueOf3), new Pair("numbers", valueOf4), new Pair("deuteronomy", valueOf5),
                new Pair("joshua", valueOf6), new Pair("judges", valueOf7), new Pair("ruth", valueOf8),
                new Pair("1 samuel", valueOf9), new Pair("2 samuel", valueOf10), new Pair("1 kings", valueOf11),
                new Pair("2 kings", valueOf12), new Pair("1 chronicles", valueOf13), new Pair("2 chronicles", valueOf14),
                new Pair("ezra", valueOf15), new Pair("nehemiah", valueOf16), new Pair("esther", valueOf17),
                new Pair("job", valueOf18), new Pair("psalm", valueOf19), new Pair("psalms", valueOf19),
                new Pair("proverbs", valueOf20), new Pair("ecclesiastes", valueOf21), new Pair("song of solomon", valueOf22),
                new Pair("isaiah", valueOf23), new Pair("jeremiah", valueOf24), new Pair("lamentations", valueOf25),
                new Pair("ezekiel", valueOf26), new Pair("daniel", valueOf27), new Pair("hosea", valueOf28),
                new Pair("joel", valueOf29), new Pair("amos", valueOf30), new Pair("obadiah", valueOf31),
                new Pair("jonah", valueOf32), new Pair("micah", valueOf33), new Pair("nahum", valueOf34),
                new Pair("habakkuk", valueOf35), new Pair("zephaniah", valueOf36), new Pair("haggai", valueOf37),
                new Pair("zechariah", valueOf38), new Pair("malachi", valueOf39), new Pair("matthew", valueOf40),
                new Pair("mark", valueOf41), new Pair("luke", valueOf42), new Pair("john", valueOf43),
                new Pair("acts", valueOf44), new Pair("romans", valueOf45), new Pair("1 corinthians", valueOf46),
                new Pair("2 corinthians", valueOf47), new Pair("galatians", valueOf48), new Pair("ephesians", valueOf49),
                new Pair("philippians", valueOf50), new Pair("colossians", valueOf51), new Pair("1 thessalonians", valueOf52),
                new Pair("2 thessalonians", valueOf53), new Pair("1 timothy", valueOf54), new Pair("2 timothy", valueOf55),
                new Pair("titus", valueOf56), new Pair("philemon", valueOf57), new Pair("hebrews", valueOf58),
                new Pair("james", valueOf59), new Pair("1 peter", valueOf60), new Pair("2 peter", valueOf61),
                new Pair("1 john", valueOf62), new Pair("2 john", valueOf63), new Pair("3 john", valueOf64),
                new Pair("jude", valueOf65), new Pair("revelation", valueOf66)};
        // mapCapacity sizes the map for 67 entries so it need not grow while filling; the loop
        // bound 67 must match the array length or indexing fails.
        LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(67));
        for (int i = 0; i < 67; i++) {
            Pair bookEntry = bookEntryArr[i];
            linkedHashMap.put(bookEntry.getFirst(), bookEntry.getSecond());
        }
        // Locale.ROOT keeps case folding independent of the device locale, so "1 Kings" becomes "1
        // kings"; name must be non-null or toLowerCase throws.
        String lowerCase = name.toLowerCase(Locale.ROOT);
        Object obj = linkedHashMap.get(lowerCase);
        // Unknown names fall back to 1: "Revelations" is not a key and returns 1, while "Psalms"
        // returns 19.
        if (obj == null) {
            obj = 1;
        }
        return ((Number) obj).intValue();
    }

    /**
     * Starts an asynchronous interstitial load with a fixed ad unit id; AdLoadCallback receives
     * the result.
     */
    public static final void loadInterstitialAd(Context context) {
        AdRequest build = new AdRequest.Builder().build();
        InterstitialAd.load(context, "ca-app-pub-0000000000000000/0000000000", build, new AdLoadCallback());

        // The field is read right after the load starts, so the full-screen callback is attached
        // only to an ad already held there; a null field means nothing is attached.
        InterstitialAd interstitialAd2 = interstitialAd;
        if (interstitialAd2 != null) {
            interstitialAd2.setFullScreenContentCallback(new WelcomeAdCallback());
        }
    }

    /**
     * Builds a new anchored adaptive banner sized to the window width and makes it the only child
     * of adContainer.
     */
    public static final void showBannerAd(Context context, FragmentActivity activity, FrameLayout adContainer) {
        int i;
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float f = displayMetrics.density;
        // API 30 and above measure the current window's bounds, and older versions use the
        // display's width in pixels.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowMetrics currentWindowMetrics = activity.getWindowManager().getCurrentWindowMetrics();
            i = currentWindowMetrics.getBounds().width();
        } else {
            i = displayMetrics.widthPixels;
        }
        // The ad size call takes a width in dp, so pixels are divided by density: 1080 px at
        // density 2.75 gives 392.7, which the cast cuts to 392 dp.
        AdSize currentOrientationAnchoredAdaptiveBannerAdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, (int)(i / f));
        bannerAdView = new AdView(context);
        // String resource holding the banner ad unit id
        bannerAdView.setAdUnitId(context.getString(2131951656));
        AdView adView = bannerAdView;
        adView.setAdSize(currentOrientationAnchoredAdaptiveBannerAdSize);
        // Clearing the container first keeps a single banner in it when this method runs again.
        adContainer.removeAllViews();
        adContainer.addView(bannerAdView);
        AdView adView2 = bannerAdView;
        AdRequest build = new AdRequest.Builder().build();
        adView2.loadAd(build);
        AdView adView3 = bannerAdView;
        adView3.setAdListener(new BannerAdListener(context, activity, adContainer));
    }

    /**
     * Plays raw resource i unless the "enableSound" preference is false. A missing preference
     * counts as enabled. The player is released when the sound ends.
     */
    public static final void playSound(int i, Context context) {
        if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean("enableSound", true)) {
            MediaPlayer player = MediaPlayer.create(context, i);
            // Releasing the player on completion frees its resources; no reference is kept, so the
            // sound cannot be stopped early from here.
            player.setOnCompletionListener(MediaPlayer::release);
            player.start();
        }
    }

    /**
     * Shows the banner in adContainer and loads an interstitial, or hides the container when
     * "showAds" is stored as false.
     */
    public static final void showAds(FragmentActivity activity, FrameLayout adContainer) {
        // Reads from the "Ads" preferences file, which is separate from the default preferences
        // that playSound reads; a missing key counts as true.
        if (activity.getSharedPreferences("Ads", Context.MODE_PRIVATE).getBoolean("showAds", true)) {
            // The activity serves as both the Context and the FragmentActivity, and the
            // interstitial load starts before the banner is built.
            loadInterstitialAd(activity);
            showBannerAd(activity, activity, adContainer);
        } else {
            // GONE also takes the container's space out of the layout, unlike INVISIBLE.
            adContainer.setVisibility(android.view.View.GONE);
        }
    }

    /**
     * Shows the held interstitial only when the field is non-null and otherwise does nothing; this
     * method does not clear the field after showing.
     */
    public static final void showInterstitialAd(FragmentActivity activity) {
        InterstitialAd interstitialAd2 = interstitialAd;
        if (interstitialAd2 != null) {
            interstitialAd2.show(activity);
            Log.d("WelcomeFragment", "interstitil ad showed full screen loaded");
        }
    }
}
