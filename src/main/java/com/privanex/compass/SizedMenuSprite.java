package com.privanex.compass;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Sprite with an explicit width and height instead of the region's size; it has no touch handling.
 */
final class SizedMenuSprite extends Sprite {
	final MainMenuScene menu;
	
	SizedMenuSprite(final MainMenuScene mainMenuScene, final float width, final float height, final TextureRegion textureRegion, final VertexBufferObjectManager vertexBufferObjectManager) {
		// The first two zeros are the position; width and height are the size.
		super(0.0F, 0.0F, width, height, textureRegion, vertexBufferObjectManager);
		this.menu = mainMenuScene;
    }
}
