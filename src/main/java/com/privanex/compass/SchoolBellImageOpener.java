/*
 * Gives AndEngine an input stream for the gfx/schoolbell.png asset through the activity's
 * AssetManager; a missing asset surfaces as IOException from open.
 */
package com.privanex.compass;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class SchoolBellImageOpener implements IInputStreamOpener {

    final MainActivity activity;

    SchoolBellImageOpener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final InputStream open() throws IOException {
        return this.activity.getAssets().open("gfx/schoolbell.png");
    }
}
