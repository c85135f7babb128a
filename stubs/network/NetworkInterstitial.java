package network;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import ads.InterstitialListener;
import ads.LoadError;

/**
 * Stand-in for a mediated ad network's interstitial (an ad service, not rebuilt). A load answers on
 * the main thread; a show opens a plain full-screen dialog: a tap is a click, dismissing it closes
 * the ad. Everything is reported to the listener it is given.
 */
public final class NetworkInterstitial {
    private static boolean noFill;

    private final Activity activity;
    private final String placement;
    private final InterstitialListener listener;
    private boolean loaded;
    private boolean destroyed;
    private boolean clicked;
    private Dialog dialog;

    public NetworkInterstitial(Activity activity, String placement, InterstitialListener listener) {
        this.activity = activity;
        this.placement = placement;
        this.listener = listener;
    }

    /** Makes the following loads answer "no fill" (true) or fill again (false). */
    public static void setNoFill(boolean value) {
        noFill = value;
    }

    public void load() {
        final boolean fill = !noFill;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                loaded = fill;
                if (fill) {
                    listener.onAdLoaded();
                } else {
                    listener.onAdFailedToLoad(LoadError.NO_FILL);
                }
            }
        });
    }

    public void show() {
        if (!loaded || destroyed) {
            listener.onAdFailedToLoad(LoadError.ERROR);
            return;
        }
        loaded = false;
        TextView ad = new TextView(activity);
        ad.setText("Ad " + placement);
        ad.setOnClickListener(v -> {
            if (!clicked) {
                clicked = true;
                listener.onClick();
            }
        });
        dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(ad);
        dialog.setOnDismissListener(d -> listener.onDismissed(clicked));
        dialog.show();
        listener.onPresented();
    }

    public void destroy() {
        destroyed = true;
        if (dialog != null) {
            dialog.setOnDismissListener(null);
            dialog.dismiss();
        }
    }
}
