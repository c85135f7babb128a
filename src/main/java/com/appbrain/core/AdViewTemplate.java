/*
 * Base for ad view factories: subclasses build the view, and the enabled flag fixed at
 * construction is readable within the package.
 */
package com.appbrain.core;

import android.content.Context;
import android.view.View;

public abstract class AdViewTemplate {
    private final boolean enabled;

    protected AdViewTemplate(boolean enabled) {
        this.enabled = enabled;
    }

    protected abstract View createView(Context context, AdViewOptions adViewOptions);

    final boolean getEnabled() {
        return this.enabled;
    }
}
