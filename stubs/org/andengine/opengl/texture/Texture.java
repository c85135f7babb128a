// Stand-in for the AndEngine GLES2 engine (not served by a registry): plain state, no drawing.
package org.andengine.opengl.texture;

/** A texture of a known size; loading hands it to the texture manager (nothing reaches a GPU). */
public abstract class Texture implements ITexture {
	private final TextureManager mTextureManager;
	protected int mWidth, mHeight;

	protected Texture(final TextureManager pTextureManager) {
		this.mTextureManager = pTextureManager;
	}

	@Override
	public int getWidth() {
		return this.mWidth;
	}

	@Override
	public int getHeight() {
		return this.mHeight;
	}

	@Override
	public void load() {
		this.mTextureManager.loadTexture(this);
	}
}
