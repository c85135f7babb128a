/*
 * When this scale modifier finishes, it resets the scene's moreGamesPulse to scale from 0.72 up to
 * 0.8 on both axes over 0.5 seconds and registers it on moreGamesButton.
 */
package com.privanex.compass;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class PulseModifierTiny extends ScaleModifier {
	final MainMenuScene scene;

	PulseModifierTiny(MainMenuScene scene) {
		super(0, 0, 0);
		this.scene = scene;
	}

	protected final void onModifierFinished(IEntity object) {
		scene.moreGamesPulse.reset(0.5f, 0.72f, 0.8f, 0.72f, 0.8f);
		scene.moreGamesButton.registerEntityModifier(scene.moreGamesPulse);
		super.onModifierFinished((IEntity) object);
	}

	protected final void onModifierStarted(IEntity object) {
		super.onModifierStarted((IEntity) object);
	}
}
