// Stand-in for the AndEngine GLES2 engine (not served by a registry): plain state, no drawing.
package org.andengine.entity.shape;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;

/** An entity with a size, which a scene can register as a touch area. */
public abstract class RectangularShape extends Entity {
	private float mWidth, mHeight;

	protected RectangularShape(final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY);
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public float getWidth() {
		return this.mWidth;
	}

	public float getHeight() {
		return this.mHeight;
	}

	public void setSize(final float pWidth, final float pHeight) {
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	/** Whether a point in this shape's own coordinates lies inside it. */
	public boolean contains(final float pLocalX, final float pLocalY) {
		return pLocalX >= 0 && pLocalY >= 0 && pLocalX <= this.mWidth && pLocalY <= this.mHeight;
	}

	/** Handles a touch inside this shape; true consumes it. */
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		return false;
	}
}
