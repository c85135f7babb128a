/*
 * Gives AndEngine an input stream for the gfx/whistle.png asset, opened through the activity's
 * AssetManager each time open() is called.
 */
package com.privanex.compass;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class WhistleStreamOpener implements IInputStreamOpener {
	final MainActivity activity;

	WhistleStreamOpener(MainActivity activity) {
		this.activity = activity;
	}

	public final InputStream open() throws IOException {
		return activity.getAssets().open("gfx/whistle.png");
	}
}
