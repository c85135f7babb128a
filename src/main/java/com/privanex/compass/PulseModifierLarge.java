/*
 * When this scale modifier finishes, it resets the scene's idlePulse to scale from 1 down to 0.9
 * on both axes over 0.5 seconds and registers it on playButton.
 */
package com.privanex.compass;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class PulseModifierLarge extends ScaleModifier {
	final MainMenuScene scene;

	PulseModifierLarge(MainMenuScene scene) {
		super(0, 0, 0);
		this.scene = scene;
	}

	protected final void onModifierFinished(IEntity object) {
		scene.idlePulse.reset(0.5f, 1, 0.9f, 1, 0.9f);
		scene.playButton.registerEntityModifier(scene.idlePulse);
		super.onModifierFinished((IEntity) object);
	}

	protected final void onModifierStarted(IEntity object) {
		super.onModifierStarted((IEntity) object);
	}
}
