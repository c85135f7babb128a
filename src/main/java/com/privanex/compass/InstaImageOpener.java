/*
 * Gives AndEngine an input stream for the gfx/insta.png asset through the activity's AssetManager;
 * a missing asset surfaces as IOException.
 */
package com.privanex.compass;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class InstaImageOpener implements IInputStreamOpener {

    final MainActivity activity;

    InstaImageOpener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public InputStream open() throws IOException {
        return activity.getAssets().open("gfx/insta.png");
    }
}
