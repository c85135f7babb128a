// Stand-in for the AndEngine GLES2 engine (not served by a registry): plain state, no drawing.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.BaseModifier;

public class ScaleModifier extends BaseModifier {
	private float mFromScaleX, mToScaleX, mFromScaleY, mToScaleY;

	public ScaleModifier(final float pDuration, final float pFromScale, final float pToScale) {
		super(pDuration);
		this.mFromScaleX = this.mFromScaleY = pFromScale;
		this.mToScaleX = this.mToScaleY = pToScale;
	}

	public void reset(final float pDuration, final float pFromScaleX, final float pToScaleX, final float pFromScaleY, final float pToScaleY) {
		this.reset(pDuration);
		this.mFromScaleX = pFromScaleX;
		this.mToScaleX = pToScaleX;
		this.mFromScaleY = pFromScaleY;
		this.mToScaleY = pToScaleY;
	}

	@Override
	protected void onSetValues(final IEntity pItem, final float pSecondsElapsed, final float pDuration) {
		final float percentage = pDuration == 0 ? 1 : pSecondsElapsed / pDuration;
		pItem.setScale(this.mFromScaleX + (this.mToScaleX - this.mFromScaleX) * percentage,
				this.mFromScaleY + (this.mToScaleY - this.mFromScaleY) * percentage);
	}
}
