// Stand-in for the AndEngine GLES2 engine (not served by a registry): plain state, no drawing.
package org.andengine.opengl.font;

import android.graphics.Paint;
import android.graphics.Typeface;

import org.andengine.opengl.texture.ITexture;

/**
 * A typeface at a size and colour; text is measured with it, its glyphs are not rendered. Where the
 * platform has no font metrics (Robolectric's legacy graphics), a line is the font size high and a
 * character half of it wide.
 */
public class Font implements IFont {
	private final FontManager mFontManager;
	private final ITexture mTexture;
	private final Paint mPaint = new Paint();

	public Font(final FontManager pFontManager, final ITexture pTexture, final Typeface pTypeface, final float pSize, final boolean pAntiAlias, final int pColor) {
		this.mFontManager = pFontManager;
		this.mTexture = pTexture;
		this.mPaint.setTypeface(pTypeface);
		this.mPaint.setTextSize(pSize);
		this.mPaint.setAntiAlias(pAntiAlias);
		this.mPaint.setColor(pColor);
	}

	@Override
	public void load() {
		this.mTexture.load();
		this.mFontManager.loadFont(this);
	}

	@Override
	public float getLineHeight() {
		final Paint.FontMetrics metrics = this.mPaint.getFontMetrics();
		final float height = metrics.descent - metrics.ascent;
		return height > 0 ? height : this.mPaint.getTextSize();
	}

	@Override
	public float measureText(final String pText) {
		final Paint.FontMetrics metrics = this.mPaint.getFontMetrics();
		return metrics.descent - metrics.ascent > 0 ? this.mPaint.measureText(pText) : pText.length() * this.mPaint.getTextSize() / 2;
	}
}
