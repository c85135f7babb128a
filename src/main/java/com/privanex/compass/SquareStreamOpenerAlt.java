/*
 * Opens the same asset as SquareStreamOpener, gfx/square.png, through the activity's AssetManager,
 * giving a new stream on each open() call.
 */
package com.privanex.compass;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class SquareStreamOpenerAlt implements IInputStreamOpener {
    final MainActivity activity;

    SquareStreamOpenerAlt(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public InputStream open() throws IOException {
        return activity.getAssets().open("gfx/square.png");
    }
}
