/*
 * Gives AndEngine an input stream for the gfx/body1.png asset through the activity's AssetManager;
 * a missing asset surfaces as IOException.
 */
package com.privanex.compass;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class BodyImageOpener implements IInputStreamOpener {

    final MainActivity activity;

    BodyImageOpener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final InputStream open() throws IOException {
        return this.activity.getAssets().open("gfx/body1.png");
    }
}
