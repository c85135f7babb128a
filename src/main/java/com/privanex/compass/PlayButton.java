/*
 * Centered text button labelled PLAY at y 350. A press marks gameScene as the default scene name,
 * plays a random sound, tries the in-game ad and hides the banners.
 */
package com.privanex.compass;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;

final class PlayButton extends CenteredText {
	final MainMenuScene menu;
	
	PlayButton(final MainMenuScene mainMenuScene, final float pX, final Font font) {
		super(mainMenuScene.activity, pX, 350.0F, "PLAY", font);
		this.menu = mainMenuScene;
	}
	
	/**
	 * Returns true for every touch phase; only the down event runs the steps, and it runs them in
	 * the order shown.
	 */
	public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
        if (pSceneTouchEvent.isActionDown()) {
        	this.menu.activity.defaultSceneName = "gameScene";
        	this.menu.activity.playRandomSound();
        	this.menu.activity.tryStartInGameAd();
        	// The banners are hidden so they do not show during the game.
        	this.menu.activity.hideBanners();
        }
		return true;
    }
}
