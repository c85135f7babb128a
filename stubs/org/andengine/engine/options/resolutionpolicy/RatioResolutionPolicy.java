// Stand-in for the AndEngine GLES2 engine (not served by a registry): plain state, no drawing.
package org.andengine.engine.options.resolutionpolicy;

/** Would keep the surface at the camera's aspect ratio; nothing is drawn, so it keeps nothing. */
public class RatioResolutionPolicy {
	public RatioResolutionPolicy(final float pWidthRatio, final float pHeightRatio) {
	}
}
