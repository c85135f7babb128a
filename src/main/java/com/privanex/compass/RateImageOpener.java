/*
 * Gives AndEngine an input stream for the gfx/rate.png asset through the activity's AssetManager;
 * a missing asset surfaces as IOException.
 */
package com.privanex.compass;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class RateImageOpener implements IInputStreamOpener {

    final MainActivity activity;

    RateImageOpener(MainActivity activity) {
        this.activity = activity;
    }

    public final InputStream open() throws IOException {
        return this.activity.getAssets().open("gfx/rate.png");
    }
}
