/*
 * A 60 by 60 sprite that flips the compass scene between a white and a black background on each
 * touch-down, tints itself to suit the new background, and saves the choice.
 */
package com.privanex.compass;

import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class ThemeToggleSprite extends Sprite {
    final CompassScene owner;

    ThemeToggleSprite(CompassScene owner, float pX, float pY, TextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, 60, 60, pTextureRegion, pVertexBufferObjectManager);
        this.owner = owner;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionDown()) {
            final MainActivity activity = owner.activity;
            // Only 0 counts as light mode: a 1, or any other stored value, falls to the else
            // branch and resets to 0 with a white background.
            if (activity.backgroundMode == 0) {
                activity.backgroundMode = 1;
                // The icon is tinted dark grey on the black background and light grey on the white
                // one.
                setColor(0.2f, 0.2f, 0.2f);
                activity.compassScene.setBackground(new Background(0, 0, 0));
            } else {
                activity.backgroundMode = 0;
                setColor(0.8f, 0.8f, 0.8f);
                activity.compassScene.setBackground(new Background(1, 1, 1));
            }
            // Saving after every toggle keeps the stored backgroundMode matching what is on
            // screen.
            activity.savePreferences();
        }
        return true;
    }
}
