// Stand-in for the AndEngine GLES2 engine (not served by a registry): plain state, no drawing.
package org.andengine.opengl.font;

public interface IFont {
	void load();

	float getLineHeight();

	/** The width of one line of text in this font. */
	float measureText(String pText);
}
