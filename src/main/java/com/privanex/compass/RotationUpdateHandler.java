/*
 * An engine update handler that turns the scene's needle each frame by a tenth of owner.deltaX.
 * The step ignores dt, so a deltaX of 20 adds 2 degrees per frame at any frame rate.
 */
package com.privanex.compass;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.Entity;

final class RotationUpdateHandler implements IUpdateHandler {
    final CompassScene owner;

    RotationUpdateHandler(CompassScene owner) {
        this.owner = owner;
    }

    @Override
    public void onUpdate(float dt) {
        Entity entity = owner.needle;
        entity.setRotation(entity.getRotation() + (owner.deltaX / 10.0F));
    }

    @Override
    public void reset() {
        // do nothing
    }
}
