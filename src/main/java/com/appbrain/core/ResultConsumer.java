/*
 * Adapts the generic result callback to banners. Each result is cast to AdResult and handed to
 * ClickHandler.handleResult, together with the stored themed context, the banner options and the
 * downstream callback.
 */
package com.appbrain.core;

import android.content.Context;
import android.view.ContextThemeWrapper;

import app.prefs.ResultCallback;

public final class ResultConsumer implements ResultCallback {
    public final ResultCallback delegate;
    public final Context context;
    public final BannerOptions settings;

    public ResultConsumer(ContextThemeWrapper contextThemeWrapper, BannerOptions bannerOptions, ResultCallback resultCallback) {
        this.delegate = resultCallback;
        this.context = contextThemeWrapper;
        this.settings = bannerOptions;
    }

    @Override
    public final void accept(Object result) {
        BannerOptions bannerOptions = this.settings;
        // A result of any other type fails here with a ClassCastException.
        AdResult adResult = (AdResult) result;
        ClickHandler.handleResult(this.delegate, this.context, bannerOptions, adResult);
    }
}
