// Stand-in for the AndEngine GLES2 engine (not served by a registry): plain state, no drawing.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.BaseModifier;
import org.andengine.util.modifier.ease.IEaseFunction;

public class MoveModifier extends BaseModifier {
	private final float mFromX, mToX, mFromY, mToY;
	private final IEaseFunction mEaseFunction;

	public MoveModifier(final float pDuration, final float pFromX, final float pToX, final float pFromY, final float pToY, final IEaseFunction pEaseFunction) {
		super(pDuration);
		this.mFromX = pFromX;
		this.mToX = pToX;
		this.mFromY = pFromY;
		this.mToY = pToY;
		this.mEaseFunction = pEaseFunction;
	}

	@Override
	protected void onSetValues(final IEntity pItem, final float pSecondsElapsed, final float pDuration) {
		final float percentage = pDuration == 0 ? 1 : this.mEaseFunction.getPercentage(pSecondsElapsed, pDuration);
		pItem.setPosition(this.mFromX + (this.mToX - this.mFromX) * percentage, this.mFromY + (this.mToY - this.mFromY) * percentage);
	}
}
