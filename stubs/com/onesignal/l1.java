// Stand-in for the OneSignal push SDK's entry class under the name the app uses: no push service here, so the SDK never
// reports itself initialised (l) and the app's hook (k) is only run by h().
package com.onesignal;

public final class l1 {
    public static Hook k;
    public static boolean l;

    private l1() {
    }

    public static void h() {
        if (k != null) {
            k.onInitialised();
        }
    }

    public interface Hook {
        void onInitialised();
    }
}
