// Stand-in for the AndEngine GLES2 engine (not served by a registry): plain state, no drawing.
package org.andengine.audio.sound;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

import java.io.IOException;

public final class SoundFactory {
	/** Loads an asset into the pool; a missing asset throws IOException. */
	public static Sound createSoundFromAsset(final SoundManager pSoundManager, final Context pContext, final String pAssetPath) throws IOException {
		try (AssetFileDescriptor descriptor = pContext.getAssets().openFd(pAssetPath)) {
			return new Sound(pSoundManager, pSoundManager.getSoundPool().load(descriptor, 1));
		}
	}
}
