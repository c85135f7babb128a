/*
 * A 60 by 60 icon fixed at x 10 on the compass scene that, on touch-down, switches the engine to
 * the activity's continue scene and plays a random sound.
 */
package com.privanex.compass;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class ContinueIconSprite extends Sprite {
    final CompassScene owner;

    ContinueIconSprite(CompassScene owner, float pY, TextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(10, pY, 60, 60, pTextureRegion, pVertexBufferObjectManager);
        this.owner = owner;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionDown()) {
            // The scene name is set before setScene, so it already reads continueScene when the
            // new scene takes over.
            owner.activity.continueScene.activity.currentSceneName = "continueScene";
            owner.activity.continueScene.activity.mEngine.setScene(owner.activity.continueScene.activity.continueScene);
            owner.activity.playRandomSound();
        }
        // Every touch is consumed, not only touch-down, so nothing beneath the icon sees it.
        return true;
    }
}
