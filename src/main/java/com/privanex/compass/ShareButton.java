/*
 * A main-menu sprite that, on a press, opens the system share chooser with a plain-text store link
 * built from the running app's package name. It starts the chooser from the scene's activity.
 */
package com.privanex.compass;

import android.content.Context;
import android.content.Intent;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Shares the app's store link through the system chooser.
 */
final class ShareButton extends Sprite {
	final MainMenuScene scene;

	ShareButton(MainMenuScene scene, TextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
		super(0, 0, textureRegion, vertexBufferObjectManager);
		this.scene = scene;
	}

	public final boolean onAreaTouched(TouchEvent touchEvent, float touchAreaLocalX, float touchAreaLocalY) {
		// The base handler runs first, but its result is ignored because this method decides the
		// return value itself.
		super.onAreaTouched(touchEvent, touchAreaLocalX, touchAreaLocalY);
		// Only the press shares; move and up events of the same touch skip to the return.
		if (touchEvent.isActionDown()) {
			Context context = scene.activity;
			try {
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType("text/plain");
				intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + context.getPackageName());
				// A null title leaves the chooser its default heading.
				context.startActivity(Intent.createChooser(intent, null));
			} catch (Exception e) {
			}
		}
		// Every event returns true, so this button always consumes the touch.
		return true;
	}
}
