/*
 * A dial sprite that the user spins with one finger: each move turns the scene's frame entity by
 * the change in touch angle and plays a sound whenever the rotation enters a new 2-degree band;
 * dithering is enabled when it is drawn.
 */
package com.privanex.compass;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class DialSprite extends Sprite {
    final CompassScene owner;

    DialSprite(CompassScene owner, float pX, float pY, float pWidth, float pHeight, TextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
        this.owner = owner;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionDown()) {
            // Touch-down only records the starting angle of the touch about (owner.width/2,
            // owner.height/2) in local coordinates, in degrees from -180 to 180; nothing rotates
            // yet.
            owner.tilt = (float) (Math.atan2(owner.height / 2.0F - pTouchAreaLocalY, owner.width / 2.0F - pTouchAreaLocalX) * 180.0 / Math.PI);
        } else if (pSceneTouchEvent.isActionMove() && pSceneTouchEvent.getPointerID() == 0) {
            // Only pointer 0 drives rotation. The new angle minus the stored one is the turn to
            // apply, so going from 30 to 35 degrees turns the frame by 5.
            owner.deltaY = (float) (Math.atan2(owner.height / 2.0F - pTouchAreaLocalY, owner.width / 2.0F - pTouchAreaLocalX) * 180.0 / Math.PI);
            float delta = owner.deltaY - owner.tilt;
            Entity entity = owner.frame;
            entity.setRotation(entity.getRotation() + delta);
            // Play sound
            if (owner.mode != (int)(owner.frame.getRotation()) / 2) {
                // Each band is the truncated rotation divided by 2: 5.7 gives 2 and 6.1 gives 3,
                // so a sound plays. Truncation toward zero makes the band around 0 run from -2 to
                // 2.
                owner.activity.playRandomSound();
            }
            owner.mode = (int)(owner.frame.getRotation()) / 2;
            // Storing the current angle makes the next move apply only its own increment, not the
            // whole turn since touch-down.
            owner.tilt = owner.deltaY;
        }
        return true;
    }

    @Override
    protected void preDraw(GLState pGLState, Camera pCamera) {
        super.preDraw(pGLState, pCamera);
        pGLState.enableDither();
    }
}
