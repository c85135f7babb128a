/*
 * Drives one interstitial through a numbered state machine: preload, show, dismiss and preload
 * again. Loads either go through a mediation InterstitialPresenter, whose events come back through
 * an InterstitialListenerWrapper, or complete at once through AdLoader. Two static DelayCache
 * instances, shared by all managers, throttle preloads and shows per request key. Public entry
 * points and the state-changing listener handlers lock on the manager. Each state change cancels
 * any scheduled preload. Direct load results reach the app listener through posts to the main
 * thread.
 */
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

public final class InterstitialManager {
    /**
     * Shared by every manager; an entry is recorded when a mediated load succeeds and cleared when
     * it fails, and its delay for a key limits both preload and show.
     */
    private static final DelayCache clickCache = new DelayCache();
    /**
     * Shared by every manager; an entry is recorded on each direct load that succeeds and cleared
     * on one that fails.
     */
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
     * Wall-clock time of the last started preload; show resets it to 0 before a load made at show
     * time, and ShowThrottle receives it.
     */
    private long lastPreloadTime = 0;
    /**
     * Set by each preload call; onInterstitialDismissed uses it to preload again after an
     * unpreloaded ad was shown.
     */
    private boolean preloadRequested = false;
    private final AdRequest initialRequest;
    /**
     * Starts as initialRequest; loadAd may replace it with a copy carrying extra text, and the
     * next preload or unpreloaded show restores the initial one.
     */
    private AdRequest currentRequest;
    private final Measurement settings;
    private final Runnable dismissCallback;
    final InterstitialListener wrappedListener;
    private final boolean autoShow;

    public InterstitialManager(AdRequest adRequest, Measurement measurement, InterstitialListener interstitialListener, boolean autoShow) {
        this.initialRequest = adRequest;
        this.currentRequest = adRequest;
        this.settings = measurement;
        this.dismissCallback = null;
        this.wrappedListener = interstitialListener;
        this.autoShow = autoShow;
    }

    private long getPreloadDelay() {
        // Whichever cache asks for the longer wait wins: a preload delay of 3000 ms and a click
        // delay of 0 ms give 3000, logged as 3.0 sec.
        return Math.max(preloadCache.getDelay(this.currentRequest.getKey()), clickCache.getDelay(this.currentRequest.getKey()));
    }

    private boolean isShowing() {
        int state = this.state;
        return state == 5 || state == 6 || state == 7;
    }

    private void resetListener() {
        // A fresh wrapper makes the identity checks in the static handlers reject any event still
        // arriving from the previous wrapper or presenter.
        this.listener = new InterstitialListenerWrapper(this);
        InterstitialPresenter interstitialPresenter = this.presenter;
        if (interstitialPresenter != null) {
            interstitialPresenter.dispose();
            this.presenter = null;
        }
    }

    public final synchronized void attachActivity(Context context) {
        Activity activity = MainThread.getActivity(context);
        Activity previous = this.activity;
        SdkLog.check("InterstitialBuilder used with multiple activities", previous == null || previous == activity);
        this.activity = activity;
        // Attaching an activity starts a preload at once, or schedules or defers it, depending on
        // state.
        preload();
    }

    private void preload() {
        this.preloadRequested = true;
        int state = this.state;
        // States 2, 3, 4 and 7 already have a load done, running or pending, so the request is
        // only logged and ignored.
        if (state != 2 && state != 3 && state != 4 && state != 7) {
            if (state != 5 && state != 6) {
                long preloadDelay = getPreloadDelay();
                // A positive delay moves to state 4 and posts preloadRunnable; setState cancels it
                // on any later transition.
                if (preloadDelay > 0) {
                    Log.println(Log.INFO, "AppBrain", "Scheduling preload in " + (preloadDelay / 1000.0d) + " sec.");
                    setState(4);
                    this.handler.postDelayed(this.preloadRunnable, preloadDelay);
                    return;
                }
                this.lastPreloadTime = System.currentTimeMillis();
                // The key is read before currentRequest is reset, so it comes from the request
                // used last.
                AdKey key = AdRequest.keyOf(this.currentRequest.getKey());
                this.currentRequest = this.initialRequest;
                // Mediation is used only when autoShow is set and the preload policy agrees; the
                // presenter then reports back through the new listener while the state stays 2.
                if (this.autoShow && PreloadPolicy.getInstance().shouldPreload(key)) {
                    setState(2);
                    resetListener();
                    this.presenter = InterstitialPresenter.create(this.activity, key, this.listener);
                    this.presenter.start();
                    return;
                }
                // Otherwise the load completes synchronously, ending in state 3 or 1.
                loadAd(null);
                return;
            }
            Log.println(Log.INFO, "AppBrain", "Interstitial is showing, preload is scheduled for when interstitial is closed.");
            // A preload requested while showing is held in state 7 and run by
            // onInterstitialDismissed.
            setState(7);
            return;
        }
        Log.println(Log.WARN, "AppBrain", "Interstitial already preloaded, ignoring preload");
    }

    /**
     * On failure: state 1, the preload cache entry is cleared, the app is told on the main thread,
     * and the method returns false. On success: state 3, and extra is appended to the extras once.
     * For example, "a=1" plus "not_preloaded" gives "a=1&not_preloaded". The contains test is a
     * substring match.
     */
    private boolean loadAd(String extra) {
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
        if (!TextUtils.isEmpty(extra) && (this.currentRequest.getExtras() == null || !this.currentRequest.getExtras().contains(extra))) {
            this.currentRequest = new AdRequest(this.currentRequest, !TextUtils.isEmpty(this.currentRequest.getExtras()) ? this.currentRequest.getExtras() + "&" + extra : extra);
        }
        preloadCache.record(this.currentRequest.getKey());
        if (this.wrappedListener != null) {
            MainThread.post(new LoadedNotifier(this));
        }
        return true;
    }

    private void setState(int newState) {
        // Any transition cancels a pending scheduled preload, and onScheduledPreload still checks
        // for state 4 in case one has already started.
        this.handler.removeCallbacks(this.preloadRunnable);
        this.state = newState;
    }

    static void onScheduledPreload(InterstitialManager interstitialManager) {
        synchronized (interstitialManager) {
            int state = interstitialManager.state;
            if (state != 4) {
                SdkLog.error("Unexpected state in onScheduledPreload: ".concat(androidx.concurrent.futures.InterstitialStates.name(state)));
            } else {
                // Dropping to 1 first lets preload treat the manager as idle and recompute the
                // delay, which may schedule again.
                interstitialManager.setState(1);
                interstitialManager.preload();
            }
        }
    }

    static boolean onInterstitialLoaded(InterstitialManager interstitialManager, InterstitialListener interstitialListener) {
        boolean handled;
        synchronized (interstitialManager) {
            handled = false;
            // Events from a replaced wrapper are ignored silently; a current wrapper in the wrong
            // state is logged as an error.
            if (interstitialListener == interstitialManager.listener) {
                int state = interstitialManager.state;
                if (state != 2) {
                    SdkLog.error("Unexpected state in onInterstitialLoaded: ".concat(androidx.concurrent.futures.InterstitialStates.name(state)));
                } else {
                    SdkLog.check("wrappedListener.onAdLoaded() should only be called when mediating", interstitialManager.presenter != null);
                    clickCache.record(interstitialManager.currentRequest.getKey());
                    interstitialManager.setState(3);
                    handled = true;
                }
            }
        }
        return handled;
    }

    static boolean onInterstitialFailedToLoad(InterstitialManager interstitialManager, InterstitialListener interstitialListener) {
        boolean handled;
        synchronized (interstitialManager) {
            handled = false;
            if (interstitialListener == interstitialManager.listener) {
                // A load failure while showing ends the show as if it were dismissed.
                if (interstitialManager.isShowing()) {
                    Log.println(Log.WARN, "AppBrain", "Interstitial loading error while showing");
                    handled = interstitialManager.onInterstitialDismissed(interstitialListener);
                } else {
                    int state = interstitialManager.state;
                    if (state != 2) {
                        SdkLog.error("Unexpected state in onInterstitialFailedToLoad: ".concat(androidx.concurrent.futures.InterstitialStates.name(state)));
                    } else {
                        SdkLog.check("wrappedListener.onAdFailedToLoad() should only be called when mediating", interstitialManager.presenter != null);
                        clickCache.clear(interstitialManager.currentRequest.getKey());
                        interstitialManager.setState(1);
                        handled = true;
                    }
                }
            }
        }
        return handled;
    }

    static boolean onInterstitialPresented(InterstitialManager interstitialManager, InterstitialListener interstitialListener) {
        synchronized (interstitialManager) {
            if (interstitialListener == interstitialManager.listener) {
                boolean showing = interstitialManager.isShowing();
                // Presentation and click are accepted only in a showing state: 5, 6 or 7.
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

    final synchronized boolean onInterstitialDismissed(InterstitialListener interstitialListener) {
        if (interstitialListener != this.listener) {
            return false;
        }
        if (!isShowing()) {
            SdkLog.error("Unexpected state in onInterstitialDismissed: ".concat(androidx.concurrent.futures.InterstitialStates.name(this.state)));
            return false;
        }
        int previousState = this.state;
        setState(1);
        // Preloads again after state 7, or after 6 when a preload was requested; state 5 and a
        // plain 6 just end idle.
        if (previousState != 7 && (previousState != 6 || !this.preloadRequested)) {
            return true;
        }
        if (previousState == 6) {
            Log.println(Log.WARN, "AppBrain", "Preloaded InterstitialBuilder is being reused unpreloaded, forcing preload now.");
        }
        preload();
        return true;
    }

    /**
     * Returns false, and posts the dismiss callback if one exists, when the ad is still loading,
     * already showing, held back by a cache delay, fails to load or is refused by ShowThrottle.
     */
    public final synchronized boolean show(Context context, Measurement measurement, double ratio, ShowOptions showOptions) {
        boolean shown;
        Activity activity = MainThread.getActivity(context);
        Activity previous = this.activity;
        SdkLog.check("InterstitialBuilder used with multiple activities", previous == null || previous == activity);
        this.activity = activity;
        int state = this.state;
        if (state != 2 && state != 4) {
            if (isShowing()) {
                Log.println(Log.INFO, "AppBrain", "Interstitial is already showing.");
                shown = false;
            } else {
                long preloadDelay = getPreloadDelay();
                if (preloadDelay > 0) {
                    Log.println(Log.INFO, "AppBrain", "Interstitial will be ready again in " + (preloadDelay / 1000.0d) + " sec.");
                    shown = false;
                } else {
                    boolean preloaded = this.state == 3;
                    boolean ready = true;
                    // An unpreloaded show loads now, tagging the request with not_preloaded and
                    // zeroing lastPreloadTime.
                    if (!preloaded) {
                        Log.println(Log.INFO, "AppBrain", "Interstitial is not yet preloaded. Preloading now.");
                        this.currentRequest = this.initialRequest;
                        this.lastPreloadTime = 0L;
                        ready = loadAd("not_preloaded");
                    }
                    if (!ready) {
                        shown = false;
                    } else {
                        SdkLog.check("Wrapped listener should always be initialized", this.listener != null);
                        // A mediated ad is shown without consulting ShowThrottle; otherwise
                        // ShowThrottle decides. If it refuses, state 3 remains and the loaded ad
                        // stays ready.
                        shown = this.presenter != null || ShowThrottle.INSTANCE.canShow(measurement, this.lastPreloadTime);
                        if (shown) {
                            // State 5 marks a preloaded ad and 6 one loaded at show time; the
                            // latter triggers a preload on dismissal when preloadRequested is set.
                            setState(preloaded ? 5 : 6);
                            // The presentation runs on the main thread with the stored activity,
                            // or the given context if there is none, plus a flag for whether
                            // measurement was supplied.
                            MainThread.post(new ShowTask(this.activity != null ? this.activity : context, measurement != null, this.currentRequest, this.listener, this.presenter, ratio, showOptions));
                        }
                    }
                }
            }
        } else {
            Log.println(Log.INFO, "AppBrain", "Interstitial is still preloading.");
            shown = false;
        }
        if (!shown && this.dismissCallback != null) {
            MainThread.post(this.dismissCallback);
        }
        return shown;
    }
}
