// Stand-in for the AndEngine GLES2 engine (not served by a registry): plain state, no drawing.
package org.andengine.opengl.util;

/** Keeps the GL flags the entities ask for; nothing is drawn. */
public class GLState {
	private boolean mDither;

	public boolean enableDither() {
		final boolean changed = !this.mDither;
		this.mDither = true;
		return changed;
	}
}
