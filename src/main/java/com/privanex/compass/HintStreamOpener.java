/*
 * Opens the packaged asset gfx/hint.png through the activity's AssetManager, giving a new stream
 * on each open() call; a missing asset surfaces as IOException.
 */
package com.privanex.compass;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class HintStreamOpener implements IInputStreamOpener {
    final MainActivity activity;

    HintStreamOpener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public InputStream open() throws IOException {
        return activity.getAssets().open("gfx/hint.png");
    }
}
