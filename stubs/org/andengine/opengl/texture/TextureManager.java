// Stand-in for the AndEngine GLES2 engine (not served by a registry): plain state, no drawing.
package org.andengine.opengl.texture;

/** Nothing is drawn, so a texture has nothing to load. */
public class TextureManager {
	public void loadTexture(final ITexture pTexture) {
	}
}
