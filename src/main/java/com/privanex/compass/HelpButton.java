/*
 * A 60 by 60 button fixed at x 80, just right of the 60-wide icon at x 10, that calls the scene's
 * toggleOverlay on each touch-down.
 */
package com.privanex.compass;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class HelpButton extends Sprite {
    final CompassScene owner;

    HelpButton(CompassScene owner, float pY, TextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(80, pY, 60, 60, pTextureRegion, pVertexBufferObjectManager);
        this.owner = owner;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionDown()) {
            owner.toggleOverlay();
        }
        // Returning true consumes every touch over the button, including moves and lifts, so
        // sprites beneath never receive them.
        return true;
    }
}
