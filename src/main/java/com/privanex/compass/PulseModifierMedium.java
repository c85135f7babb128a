/*
 * When this scale modifier finishes, it resets the scene's playPulse to scale from 0.9 up to 1 on
 * both axes over 0.5 seconds and registers it on playButton.
 */
package com.privanex.compass;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class PulseModifierMedium extends ScaleModifier {
	final MainMenuScene scene;

	PulseModifierMedium(MainMenuScene scene) {
		super(0, 0, 0);
		this.scene = scene;
	}

	protected final void onModifierFinished(IEntity object) {
		scene.playPulse.reset(0.5f, 0.9f, 1, 0.9f, 1);
		scene.playButton.registerEntityModifier(scene.playPulse);
		super.onModifierFinished((IEntity) object);
	}

	protected final void onModifierStarted(IEntity object) {
		super.onModifierStarted((IEntity) object);
	}
}
