/*
 * The second step of the help-button scale chain. When it ends, it resets the scene's overlayPulse
 * to scale both axes from the current size back to 1 over 0.5 s.
 */
package com.privanex.compass;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class YScaleModifier extends ScaleModifier {
    final CompassScene owner;

    YScaleModifier(CompassScene owner) {
        super(0, 0, 0);
        this.owner = owner;
    }

    @Override
    protected void onModifierFinished(IEntity entity) {
        owner.overlayPulse.reset(0.5f,
                owner.helpButton.getScaleX(), 1, owner.helpButton.getScaleY(), 1);
        owner.helpButton.registerEntityModifier(owner.overlayPulse);
        // The next step is registered before super.onModifierFinished runs this modifier's own
        // finish handling.
        super.onModifierFinished(entity);
    }

    @Override
    protected void onModifierStarted(IEntity pItem) {
        super.onModifierStarted(pItem);
    }
}
