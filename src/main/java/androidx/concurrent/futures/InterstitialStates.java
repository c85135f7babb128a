/*
 * Turns an interstitial state number into its name by looking it up in a fixed table of seven
 * names.
 */
package androidx.concurrent.futures;

/** Names of the interstitial states 1 to 7 (see com.appbrain.core.InterstitialManager). */
public final class InterstitialStates {
    private static final String[] NAMES = {"IDLE", "MEDIATING", "PRELOADED", "PRELOAD_SCHEDULED",
            "SHOWING_PRELOADED", "SHOWING_NOT_PRELOADED", "SHOWING_PRELOAD_PENDING"};

    private InterstitialStates() {
    }

    public static String name(int state) {
        // State 1 reads NAMES[0], "IDLE"; 0, 8 or a negative number gives the text "null", not a
        // null reference.
        return state >= 1 && state <= NAMES.length ? NAMES[state - 1] : "null";
    }
}
