/*
 * The first step of a chained scale animation on the help button. When it finishes, it retargets
 * the scene's yScaleModifier to scale from the current size to overlayScale.
 */
package com.privanex.compass;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class XScaleModifier extends ScaleModifier {
    final CompassScene owner;

    XScaleModifier(CompassScene owner) {
        super(0, 0, 0);
        this.owner = owner;
    }

    @Override
    protected void onModifierFinished(IEntity entity) {
        // A finished modifier does not run again, so it must be reset before it is registered once
        // more; the next step takes 0.5 s on both axes.
        owner.yScaleModifier.reset(0.5f,
                owner.helpButton.getScaleX(), owner.overlayScale, owner.helpButton.getScaleY(), owner.overlayScale);
        owner.helpButton.registerEntityModifier(owner.yScaleModifier);
        super.onModifierFinished(entity);
    }

    @Override
    protected void onModifierStarted(IEntity pItem) {
        super.onModifierStarted(pItem);
    }
}
