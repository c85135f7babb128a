// Stand-in for the AndEngine GLES2 engine (not served by a registry): plain state, no drawing.
package org.andengine.audio.sound;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class SoundFactory {
	/**
	 * Copies an asset to the cache, where the pool can load it by path; a missing asset throws
	 * IOException.
	 */
	public static Sound createSoundFromAsset(final SoundManager pSoundManager, final Context pContext, final String pAssetPath) throws IOException {
		// No asset base path is put in front, unlike AndEngine's SoundFactory.
		final File file = new File(pContext.getCacheDir(), "sounds/" + pAssetPath);
		file.getParentFile().mkdirs();
		try (InputStream in = pContext.getAssets().open(pAssetPath); OutputStream out = new FileOutputStream(file)) {
			final byte[] buffer = new byte[8192];
			for (int read; (read = in.read(buffer)) > 0; ) {
				out.write(buffer, 0, read);
			}
		}
		return new Sound(pSoundManager, pSoundManager.getSoundPool().load(file.getPath(), 1));
	}
}
