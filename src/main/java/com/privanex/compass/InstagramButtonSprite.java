/*
 * Sprite button that, on touch-down, opens a fixed Instagram profile URL with an ACTION_VIEW
 * intent, using the scene's activity as the Context.
 */
package com.privanex.compass;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class InstagramButtonSprite extends Sprite {
	final MainMenuScene scene;

	InstagramButtonSprite(MainMenuScene scene, TextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
		super(0, 0, textureRegion, vertexBufferObjectManager);
		this.scene = scene;
	}

	public final boolean onAreaTouched(TouchEvent touchEvent, float touchAreaLocalX, float touchAreaLocalY) {
		super.onAreaTouched(touchEvent, touchAreaLocalX, touchAreaLocalY);
		if (touchEvent.isActionDown()) {
			Context context = scene.activity;
			// Any launch failure, such as no app able to handle the URL, is swallowed, so the
			// touch does nothing.
			try {
				context.startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse("http://instagram.com/examplestudio")));
			} catch (Exception e) {
			}
		}
		// Every touch is consumed, not only touch-down.
		return true;
	}
}
