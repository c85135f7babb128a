package com.privanex.compass;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Sprite with an explicit width and height instead of the region's size; it has no touch handling.
 */
final class SizedMenuSprite extends Sprite {
	final MainMenuScene menu;
	
	SizedMenuSprite(final MainMenuScene mainMenuScene, final float f1, final float f2, final TextureRegion textureRegion, final VertexBufferObjectManager vertexBufferObjectManager) {
		// The first two zeros are the position; f1 and f2 are the size.
		super(0.0F, 0.0F, f1, f2, textureRegion, vertexBufferObjectManager);
		this.menu = mainMenuScene;
    }
}
