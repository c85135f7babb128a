// Stand-in for the AndEngine GLES2 engine (not served by a registry): plain state, no drawing.
package org.andengine.opengl.font;

/** Nothing is drawn, so a font has nothing to load. */
public class FontManager {
	public void loadFont(final IFont pFont) {
	}
}
