package com.appbrain.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import ads.InterstitialListener;
import app.config.ShowOptions;
import config.AdSource;
import mediation.InterstitialPresenter;

/**
 * Shows the interstitial on the main thread: through the mediation presenter when the ad came from
 * a mediated network, else as the SDK's own overlay. Either way the events reach the listener.
 */
final class ShowTask implements Runnable {
    private final Context context;
    private final boolean hasShowSettings;
    private final AdRequest request;
    private final InterstitialListener listener;
    private final InterstitialPresenter presenter;
    private final double ratio;
    private final ShowOptions options;

    ShowTask(Context context, boolean hasShowSettings, AdRequest request, InterstitialListener listener,
             InterstitialPresenter presenter, double ratio, ShowOptions options) {
        this.context = context;
        this.hasShowSettings = hasShowSettings;
        this.request = request;
        this.listener = listener;
        this.presenter = presenter;
        this.ratio = ratio;
        this.options = options;
    }

    @Override
    public void run() {
        // A mediated ad is shown by its network; no id, config or intent is made.
        if (presenter != null) {
            presenter.show();
            return;
        }
        // The overlay reports under this id; the page gets the request as its bridge config.
        int aid = EventDispatcher.register(listener);
        // Without options the source is DIRECT.
        AdSource source = options != null ? options.getSource() : AdSource.DIRECT;
        // With id 7, ratio 0.5, triggered, and extras "a=b", the config is
        // "id=7&ratio=0.5&triggered&a=b".
        String config = "id=" + Uri.encode(AdRequest.keyOf(request.getKey()).getId()) + "&ratio=" + ratio
                + (hasShowSettings ? "&triggered" : "")
                + (TextUtils.isEmpty(request.getExtras()) ? "" : "&" + request.getExtras());
        Intent intent = new Intent(context, OverlayActivity.class)
                .putExtra("aid", aid)
                .putExtra("intlop", new InterstitialOptions(config))
                .putExtra("src", source.getNumber());
        // Starting an activity from a context that is not an Activity needs a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
