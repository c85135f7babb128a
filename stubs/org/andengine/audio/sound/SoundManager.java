// Stand-in for the AndEngine GLES2 engine (not served by a registry): plain state, no drawing.
package org.andengine.audio.sound;

import android.media.AudioAttributes;
import android.media.SoundPool;

/** Holds the pool the sounds are loaded into and played from. */
public class SoundManager {
	private final SoundPool mSoundPool;

	public SoundManager(final int pMaxSimultaneousStreams) {
		this.mSoundPool = new SoundPool.Builder().setMaxStreams(pMaxSimultaneousStreams)
				.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build()).build();
	}

	public SoundPool getSoundPool() {
		return this.mSoundPool;
	}

	public void releaseAll() {
		this.mSoundPool.release();
	}
}
