/*
 * Sprite button that opens a fixed Facebook page on touch-down, preferring the installed Facebook
 * app and falling back to a browser. The scene's activity supplies the Context for the package
 * lookups and the view intents. Every touch in the sprite's area is reported as handled, including
 * moves and releases.
 */
package com.privanex.compass;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class FacebookButtonSprite extends Sprite {
	final MainMenuScene scene;

	FacebookButtonSprite(MainMenuScene scene, TextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
		super(0, 0, textureRegion, vertexBufferObjectManager);
		this.scene = scene;
	}

	public final boolean onAreaTouched(TouchEvent touchEvent, float touchAreaLocalX, float touchAreaLocalY) {
		super.onAreaTouched(touchEvent, touchAreaLocalX, touchAreaLocalY);
		if (touchEvent.isActionDown()) {
			Context context = scene.activity;
			// Prefer the Facebook app when it is installed, otherwise open the page in a browser
			try {
				// An app at or above this version code gets the facewebmodal link. If the app is
				// absent, NameNotFoundException sends control to the browser branch. A launch
				// failure here ends in the final empty catch, so nothing opens.
				if (context.getPackageManager().getPackageInfo("com.facebook.katana", 0).versionCode >= 3002850) {
					Uri uri = Uri.parse("fb://facewebmodal/f?href=https://www.facebook.com/pages/ExampleStudio/1000000000000000");
					context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
				} else {
					try {
						// Older app versions get the profile link; if this lookup or the launch
						// throws, the web URL is opened instead.
						context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
						context.startActivity(new Intent(Intent.ACTION_VIEW,
								Uri.parse("fb://profile/1000000000000000")));
					} catch (Exception e) {
						context.startActivity(new Intent(Intent.ACTION_VIEW,
								Uri.parse("https://www.facebook.com/pages/ExampleStudio/1000000000000000")));
					}
				}
			} catch (PackageManager.NameNotFoundException e) {
				// If the browser launch also fails, the touch silently does nothing.
				try {
					context.startActivity(new Intent(Intent.ACTION_VIEW,
							Uri.parse("https://www.facebook.com/pages/ExampleStudio/1000000000000000")));
				} catch (Exception ignored) {
				}
			} catch (Exception e) {
			}
		}
		return true;
	}
}
