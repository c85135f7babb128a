// Stand-in for the AndEngine GLES2 engine (not served by a registry): plain state, no drawing.
package org.andengine.entity;

/** What the modifiers change on the entity they run on. */
public interface IEntity {
	float getX();

	float getY();

	void setPosition(float pX, float pY);

	void setScale(float pScaleX, float pScaleY);

	void setAlpha(float pAlpha);
}
