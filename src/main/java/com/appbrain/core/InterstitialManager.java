package com.appbrain.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import ads.AdKey;
import ads.InterstitialListener;
import app.config.Measurement;
import app.config.ShowOptions;
import app.prefs.SdkLog;
import app.prefs.MainThread;
import mediation.InterstitialPresenter;
import mediation.PreloadPolicy;

/**
 * State machine for one interstitial. State changes happen under this object's monitor. Presenter
 * events count only when they come from the current listener wrapper.
 */
public final class InterstitialManager {
    /**
     * Static, so they are shared by every manager and keyed by request key. The larger of the two
     * delays gates both preload and show.
     */
    private static final DelayCache clickCache = new DelayCache();
    private static final DelayCache preloadCache = new DelayCache();
    private Activity activity;
    private InterstitialListener listener;
    private InterstitialPresenter presenter;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable preloadRunnable = new PreloadTask(this);
    // 1 idle, 2 loading through mediation, 3 preloaded, 4 preload scheduled,
    // 5 showing preloaded, 6 showing unpreloaded, 7 showing with a preload pending
    private int state = 1;
    /**
     * Passed to ShowThrottle. It is 0 when the load was forced by show instead of preloaded.
     */
    private long lastPreloadTime = 0;
    /**
     * Only ever set to true. Once a preload has been asked for, a show that had to load on the
     * spot (state 6) still triggers a fresh preload on dismissal.
     */
    private boolean preloadRequested = false;
    private final AdRequest initialRequest;
    private AdRequest currentRequest;
    private final Measurement settings;
    private final Runnable dismissCallback;
    final InterstitialListener wrappedListener;
    private final boolean autoShow;

    public InterstitialManager(AdRequest adRequest, Measurement measurement, InterstitialListener interstitialListener, boolean z) {
        this.initialRequest = adRequest;
        this.currentRequest = adRequest;
        this.settings = measurement;
        this.dismissCallback = null;
        this.wrappedListener = interstitialListener;
        this.autoShow = z;
    }

    /**
     * For example, a preload delay of 30000 ms and a click delay of 0 give 30000, which is logged
     * as 30.0 sec.
     */
    private long getPreloadDelay() {
        return Math.max(preloadCache.getDelay(this.currentRequest.getKey()), clickCache.getDelay(this.currentRequest.getKey()));
    }

    private boolean isShowing() {
        int i = this.state;
        return i == 5 || i == 6 || i == 7;
    }

    /**
     * Each load gets a new wrapper, so late events from the previous presenter fail the identity
     * checks. Any old presenter is disposed.
     */
    private void resetListener() {
        this.listener = new InterstitialListenerWrapper(this);
        InterstitialPresenter interstitialPresenter = this.presenter;
        if (interstitialPresenter != null) {
            interstitialPresenter.dispose();
            this.presenter = null;
        }
    }

    /**
     * Binds to the activity behind context and starts preloading. One manager must stay with one
     * activity.
     */
    public final synchronized void attachActivity(Context context) {
        Activity activity = MainThread.getActivity(context);
        Activity activity2 = this.activity;
        SdkLog.check("InterstitialBuilder used with multiple activities", activity2 == null || activity2 == activity);
        this.activity = activity;
        preload();
    }

    /**
     * States 2, 3, 4 and 7 ignore the call. States 5 and 6 move to 7, so the preload runs on
     * dismissal. Otherwise it is scheduled when a delay remains, or the load starts now.
     */
    private void preload() {
        this.preloadRequested = true;
        int i = this.state;
        if (i != 2 && i != 3 && i != 4 && i != 7) {
            if (i != 5 && i != 6) {
                long preloadDelay = getPreloadDelay();
                if (preloadDelay > 0) {
                    Log.println(4, "AppBrain", "Scheduling preload in " + (preloadDelay / 1000.0d) + " sec.");
                    setState(4);
                    this.handler.postDelayed(this.preloadRunnable, preloadDelay);
                    return;
                }
                this.lastPreloadTime = System.currentTimeMillis();
                // The key is taken before currentRequest is reset. The reset drops extras appended
                // by an earlier forced load.
                AdKey keyOf = AdRequest.keyOf(this.currentRequest.getKey());
                this.currentRequest = this.initialRequest;
                // Mediation is used only with autoShow and when PreloadPolicy allows it. Otherwise
                // loadAd ends directly in state 3 or 1.
                if (this.autoShow && PreloadPolicy.getInstance().shouldPreload(keyOf)) {
                    setState(2);
                    resetListener();
                    // Created after resetListener, so the presenter reports to the fresh wrapper.
                    this.presenter = InterstitialPresenter.create(this.activity, keyOf, this.listener);
                    this.presenter.start();
                    return;
                }
                loadAd(null);
                return;
            }
            Log.println(4, "AppBrain", "Interstitial is showing, preload is scheduled for when interstitial is closed.");
            setState(7);
            return;
        }
        Log.println(5, "AppBrain", "Interstitial already preloaded, ignoring preload");
    }

    /**
     * On failure: state 1, the preload cache entry is cleared, the app is told on the main thread,
     * and the method returns false. On success: state 3, and str is appended to the extras once.
     * For example, "a=1" plus "not_preloaded" gives "a=1&not_preloaded". The contains test is a
     * substring match.
     */
    private boolean loadAd(String str) {
        if (!AdLoader.tryLoad(this.settings)) {
            setState(1);
            resetListener();
            preloadCache.clear(this.currentRequest.getKey());
            if (this.wrappedListener != null) {
                MainThread.post(new FailedNotifier(this));
            }
            return false;
        }
        setState(3);
        resetListener();
        if (!TextUtils.isEmpty(str) && (this.currentRequest.getExtras() == null || !this.currentRequest.getExtras().contains(str))) {
            AdRequest adRequest = this.currentRequest;
            AdRequest adRequest2 = new AdRequest(adRequest, !TextUtils.isEmpty(adRequest.getExtras()) ? this.currentRequest.getExtras() + "&" + str : str);
            this.currentRequest = adRequest2;
        }
        // Recorded so later calls to getPreloadDelay account for this load.
        preloadCache.record(this.currentRequest.getKey());
        if (this.wrappedListener != null) {
            MainThread.post(new LoadedNotifier(this));
        }
        return true;
    }

    /**
     * Every transition cancels a pending scheduled preload, so leaving state 4 by any route drops
     * it.
     */
    private void setState(int i) {
        this.handler.removeCallbacks(this.preloadRunnable);
        this.state = i;
    }

    /**
     * Runs from preloadRunnable. The state drops to 1 first so that preload does not see it as
     * already scheduled.
     */
    static void onScheduledPreload(InterstitialManager interstitialManager) {
        synchronized (interstitialManager) {
            int i = interstitialManager.state;
            if (i != 4) {
                SdkLog.error("Unexpected state in onScheduledPreload: ".concat(androidx.concurrent.futures.InterstitialStates.name(i)));
            } else {
                interstitialManager.setState(1);
                interstitialManager.preload();
            }
        }
    }

    static boolean onInterstitialLoaded(InterstitialManager interstitialManager, InterstitialListener interstitialListener) {
        boolean z;
        synchronized (interstitialManager) {
            z = false;
            // Events from any wrapper other than the current one return false and never reach the
            // app.
            if (interstitialListener == interstitialManager.listener) {
                int i = interstitialManager.state;
                if (i != 2) {
                    SdkLog.error("Unexpected state in onInterstitialLoaded: ".concat(androidx.concurrent.futures.InterstitialStates.name(i)));
                } else {
                    SdkLog.check("wrappedListener.onAdLoaded() should only be called when mediating", interstitialManager.presenter != null);
                    // A mediated success is recorded in the click cache, and a mediated failure
                    // clears it.
                    clickCache.record(interstitialManager.currentRequest.getKey());
                    interstitialManager.setState(3);
                    z = true;
                }
            }
        }
        return z;
    }

    static boolean onInterstitialFailedToLoad(InterstitialManager interstitialManager, InterstitialListener interstitialListener) {
        boolean z;
        synchronized (interstitialManager) {
            z = false;
            if (interstitialListener == interstitialManager.listener) {
                // A failure while showing ends the show the same way a dismissal does.
                if (interstitialManager.isShowing()) {
                    Log.println(5, "AppBrain", "Interstitial loading error while showing");
                    z = interstitialManager.onInterstitialDismissed(interstitialListener);
                } else {
                    int i = interstitialManager.state;
                    if (i != 2) {
                        SdkLog.error("Unexpected state in onInterstitialFailedToLoad: ".concat(androidx.concurrent.futures.InterstitialStates.name(i)));
                    } else {
                        SdkLog.check("wrappedListener.onAdFailedToLoad() should only be called when mediating", interstitialManager.presenter != null);
                        clickCache.clear(interstitialManager.currentRequest.getKey());
                        interstitialManager.setState(1);
                        z = true;
                    }
                }
            }
        }
        return z;
    }

    static boolean onInterstitialPresented(InterstitialManager interstitialManager, InterstitialListener interstitialListener) {
        synchronized (interstitialManager) {
            if (interstitialListener == interstitialManager.listener) {
                boolean showing = interstitialManager.isShowing();
                SdkLog.check("Unexpected state in onInterstitialPresented: ".concat(androidx.concurrent.futures.InterstitialStates.name(interstitialManager.state)), showing);
                if (showing) {
                    return true;
                }
            }
            return false;
        }
    }

    static boolean onInterstitialClick(InterstitialManager interstitialManager, InterstitialListener interstitialListener) {
        synchronized (interstitialManager) {
            if (interstitialListener == interstitialManager.listener) {
                boolean showing = interstitialManager.isShowing();
                SdkLog.check("Unexpected state in onInterstitialClick: ".concat(androidx.concurrent.futures.InterstitialStates.name(interstitialManager.state)), showing);
                if (showing) {
                    return true;
                }
            }
            return false;
        }
    }

    static void runDismissCallback(InterstitialManager interstitialManager) {
        if (interstitialManager.dismissCallback != null) {
            MainThread.post(interstitialManager.dismissCallback);
        }
    }

    /**
     * Returns true only for the current wrapper in a showing state. It resets to 1, then preloads
     * again after state 7, or after state 6 if a preload was ever requested.
     */
    final synchronized boolean onInterstitialDismissed(InterstitialListener interstitialListener) {
        if (interstitialListener != this.listener) {
            return false;
        }
        if (!isShowing()) {
            SdkLog.error("Unexpected state in onInterstitialDismissed: ".concat(androidx.concurrent.futures.InterstitialStates.name(this.state)));
            return false;
        }
        int i = this.state;
        setState(1);
        if (i != 7 && (i != 6 || !this.preloadRequested)) {
            return true;
        }
        if (i == 6) {
            Log.println(5, "AppBrain", "Preloaded InterstitialBuilder is being reused unpreloaded, forcing preload now.");
        }
        preload();
        return true;
    }

    /**
     * Refused while loading (2), while a preload is scheduled (4), while already showing, or while
     * a delay remains. A preloaded ad goes from 3 to 5. Otherwise the ad loads now, tagged
     * "not_preloaded", and goes to 6. Returns whether a ShowTask was posted.
     */
    public final synchronized boolean show(Context context, Measurement measurement, double d, ShowOptions showOptions) {
        boolean z;
        Activity activity = MainThread.getActivity(context);
        Activity activity2 = this.activity;
        SdkLog.check("InterstitialBuilder used with multiple activities", activity2 == null || activity2 == activity);
        this.activity = activity;
        int i = this.state;
        if (i != 2 && i != 4) {
            if (isShowing()) {
                Log.println(4, "AppBrain", "Interstitial is already showing.");
                z = false;
            } else {
                long preloadDelay = getPreloadDelay();
                if (preloadDelay > 0) {
                    Log.println(4, "AppBrain", "Interstitial will be ready again in " + (preloadDelay / 1000.0d) + " sec.");
                    z = false;
                } else {
                    boolean preloaded = this.state == 3;
                    boolean ready = true;
                    if (!preloaded) {
                        Log.println(4, "AppBrain", "Interstitial is not yet preloaded. Preloading now.");
                        this.currentRequest = this.initialRequest;
                        // 0 marks this as a load forced at show time for ShowThrottle.
                        this.lastPreloadTime = 0L;
                        ready = loadAd("not_preloaded");
                    }
                    if (!ready) {
                        z = false;
                    } else {
                        SdkLog.check("Wrapped listener should always be initialized", this.listener != null);
                        // A mediated presenter bypasses ShowThrottle.
                        z = this.presenter != null || ShowThrottle.INSTANCE.canShow(measurement, this.lastPreloadTime);
                        if (z) {
                            // The state is set before posting, so a second show is refused until
                            // dismissal.
                            setState(preloaded ? 5 : 6);
                            MainThread.post(new ShowTask(this.activity != null ? this.activity : context, measurement != null, this.currentRequest, this.listener, this.presenter, d, showOptions));
                        }
                    }
                }
            }
        } else {
            Log.println(4, "AppBrain", "Interstitial is still preloading.");
            z = false;
        }
        // Posted on every refused show.
        if (!z && this.dismissCallback != null) {
            MainThread.post(this.dismissCallback);
        }
        return z;
    }
}
