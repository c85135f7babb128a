/*
 * Sprite icon on MainMenuScene whose press goes to MainActivity.openNunchakuListing; the integer
 * that call returns decides whether a direct_button_clicked event is sent. Only the scene
 * reference is kept.
 */
package com.privanex.compass;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Bottom icon: on touch-down it opens the nunchaku app's store listing and logs the result.
 */
final class NunchakuButton extends Sprite {
	final MainMenuScene menu;
	
	NunchakuButton(final MainMenuScene mainMenuScene, final TextureRegion textureRegion, final VertexBufferObjectManager vertexBufferObjectManager) {
		super(0.0F, 0.0F, textureRegion, vertexBufferObjectManager);
		this.menu = mainMenuScene;
    }
	
	/**
	 * Always returns true, so every touch phase counts as handled; only the down phase opens the
	 * listing, so one press triggers it once.
	 */
	public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
        if (pSceneTouchEvent.isActionDown()) {
        	final int buttonNumber = this.menu.activity.openNunchakuListing();
        	// Results of -3 and above are logged, e.g. 0 becomes directButtonMode_=_0; anything
        	// lower sends no event.
        	if (buttonNumber >= -3) {
        		final String buttonNumberString = Integer.toString(buttonNumber);
        		final String paramString = "directButtonMode_=_" + buttonNumberString;
        		this.menu.activity.logAnalyticsEvent("direct_button_clicked", paramString);
        	}
        }
		return true;
    }
}
