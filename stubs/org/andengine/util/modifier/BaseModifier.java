// Stand-in for the AndEngine GLES2 engine (not served by a registry): plain state, no drawing.
package org.andengine.util.modifier;

import org.andengine.entity.IEntity;

/**
 * Runs over its duration on the entity it is registered on: tells it when it starts, sets the
 * entity's values for each frame, and tells it when it has finished.
 */
public abstract class BaseModifier {
	private float mDuration, mSecondsElapsed;
	private boolean mStarted, mFinished;

	protected BaseModifier(final float pDuration) {
		this.mDuration = pDuration;
	}

	/** Starts again from the beginning with a new duration. */
	protected void reset(final float pDuration) {
		this.mDuration = pDuration;
		this.mSecondsElapsed = 0;
		this.mStarted = false;
		this.mFinished = false;
	}

	public boolean isFinished() {
		return this.mFinished;
	}

	public void onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		if (this.mFinished) {
			return;
		}
		if (!this.mStarted) {
			this.mStarted = true;
			this.onSetValues(pItem, 0, this.mDuration);
			this.onModifierStarted(pItem);
		}
		this.mSecondsElapsed = Math.min(this.mDuration, this.mSecondsElapsed + pSecondsElapsed);
		this.onSetValues(pItem, this.mSecondsElapsed, this.mDuration);
		if (this.mSecondsElapsed >= this.mDuration) {
			this.mFinished = true;
			this.onModifierFinished(pItem);
		}
	}

	/** Sets the entity's values for the time reached. */
	protected abstract void onSetValues(IEntity pItem, float pSecondsElapsed, float pDuration);

	protected void onModifierStarted(final IEntity pItem) {
	}

	protected void onModifierFinished(final IEntity pItem) {
	}
}
