// Stand-in for the AndEngine GLES2 engine (not served by a registry): plain state, no drawing.
package org.andengine.util.color;

public class Color {
	public static final int WHITE_ABGR_PACKED_INT = 0xFFFFFFFF;

	/**
	 * The values are dropped, unlike AndEngine's Color, which keeps them.
	 */
	public Color(final float pRed, final float pGreen, final float pBlue) {
	}
}
