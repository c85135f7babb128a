/*
 * A sprite that turns on OpenGL dithering before it is drawn, which reduces visible colour banding
 * in gradients on surfaces with a low colour depth.
 */
package com.privanex.compass;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class DitheredIconSprite extends Sprite {
    final CompassScene owner;

    DitheredIconSprite(CompassScene owner, float pX, float pY, float pWidth, float pHeight, TextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
        this.owner = owner;
    }

    @Override
    protected void preDraw(GLState pGLState, Camera pCamera) {
        super.preDraw(pGLState, pCamera);
        // This runs after super.preDraw, so the base class sets up its state first and dithering
        // is then switched on for this draw.
        pGLState.enableDither();
    }
}
