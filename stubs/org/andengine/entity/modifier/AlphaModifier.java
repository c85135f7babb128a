// Stand-in for the AndEngine GLES2 engine (not served by a registry): plain state, no drawing.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.BaseModifier;

public class AlphaModifier extends BaseModifier {
	private float mFromAlpha, mToAlpha;

	public AlphaModifier(final float pDuration, final float pFromAlpha, final float pToAlpha) {
		super(pDuration);
		this.mFromAlpha = pFromAlpha;
		this.mToAlpha = pToAlpha;
	}

	public void reset(final float pDuration, final float pFromAlpha, final float pToAlpha) {
		this.reset(pDuration);
		this.mFromAlpha = pFromAlpha;
		this.mToAlpha = pToAlpha;
	}

	@Override
	protected void onSetValues(final IEntity pItem, final float pSecondsElapsed, final float pDuration) {
		final float percentage = pDuration == 0 ? 1 : pSecondsElapsed / pDuration;
		pItem.setAlpha(this.mFromAlpha + (this.mToAlpha - this.mFromAlpha) * percentage);
	}
}
