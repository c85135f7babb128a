// Stand-in for the AndEngine GLES2 engine (not served by a registry): plain state, no drawing.
package org.andengine.entity.text;

import org.andengine.entity.shape.RectangularShape;
import org.andengine.entity.text.exception.OutOfCharactersException;
import org.andengine.opengl.font.IFont;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Text in a font, sized by measuring it; holds at most the glyphs it was made for (whitespace takes
 * none).
 */
public class Text extends RectangularShape {
	private final IFont mFont;
	private final int mCharactersMaximum;
	private CharSequence mText;

	public Text(final float pX, final float pY, final IFont pFont, final CharSequence pText, final int pCharactersMaximum, final VertexBufferObjectManager pVertexBufferObjectManager) {
		// The manager is ignored; AndEngine's Text builds its vertex buffer with it.
		super(pX, pY, 0, 0);
		this.mFont = pFont;
		this.mCharactersMaximum = pCharactersMaximum;
		this.setText(pText);
	}

	public CharSequence getText() {
		return this.mText;
	}

	/** Measures each line: the widest gives the width, the line count the height. */
	public void setText(final CharSequence pText) {
		final String[] lines = pText.toString().split("\n", -1);
		float width = 0;
		int characters = 0;
		for (final String line : lines) {
			width = Math.max(width, this.mFont.measureText(line));
			characters += line.replaceAll("\\s", "").length();
		}
		if (characters > this.mCharactersMaximum) {
			throw new OutOfCharactersException("Text made for " + this.mCharactersMaximum + " glyphs needs " + characters);
		}
		this.mText = pText;
		this.setSize(width, lines.length * this.mFont.getLineHeight());
	}
}
