/*
 * Receives ad events for one InterstitialManager and passes each one to the app's listener only
 * when the manager accepts it. Acceptance runs through the manager's static handlers. These
 * compare this instance with the manager's current listener and check its state, so events from a
 * wrapper the manager has since replaced are dropped. A null app listener just skips the
 * forwarding.
 */
package com.appbrain.core;

import ads.InterstitialListener;
import ads.LoadError;

final class InterstitialListenerWrapper implements InterstitialListener {
    final InterstitialManager owner;

    InterstitialListenerWrapper(InterstitialManager interstitialManager) {
        this.owner = interstitialManager;
    }

    @Override
    public final void onAdLoaded() {
        InterstitialManager interstitialManager = this.owner;
        if (!InterstitialManager.onInterstitialLoaded(interstitialManager, this) || interstitialManager.wrappedListener == null) {
            return;
        }
        interstitialManager.wrappedListener.onAdLoaded();
    }

    @Override
    public final void onAdFailedToLoad(LoadError loadError) {
        InterstitialManager interstitialManager = this.owner;
        // While showing, a load failure is accepted as a dismissal, so the app then hears a load
        // error rather than onDismissed.
        if (InterstitialManager.onInterstitialFailedToLoad(interstitialManager, this)) {
            if (interstitialManager.wrappedListener != null) {
                interstitialManager.wrappedListener.onAdFailedToLoad(loadError);
            }
        }
    }

    @Override
    public final void onPresented() {
        InterstitialManager interstitialManager = this.owner;
        if (!InterstitialManager.onInterstitialPresented(interstitialManager, this) || interstitialManager.wrappedListener == null) {
            return;
        }
        interstitialManager.wrappedListener.onPresented();
    }

    @Override
    public final void onDismissed(boolean clicked) {
        InterstitialManager interstitialManager = this.owner;
        if (interstitialManager.onInterstitialDismissed(this)) {
            if (interstitialManager.wrappedListener != null) {
                interstitialManager.wrappedListener.onDismissed(clicked);
            }
            // The manager's dismiss callback is posted only after an accepted dismissal, after the
            // app listener has been told.
            InterstitialManager.runDismissCallback(interstitialManager);
        }
    }

    @Override
    public final void onClick() {
        InterstitialManager interstitialManager = this.owner;
        if (!InterstitialManager.onInterstitialClick(interstitialManager, this) || interstitialManager.wrappedListener == null) {
            return;
        }
        interstitialManager.wrappedListener.onClick();
    }
}
