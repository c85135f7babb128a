// Stand-in for the Unity Ads SDK (not served by a registry): ads load and show on the main looper, no network.
package com.unity3d.services.banners;

/** A banner size in dp. */
public class UnityBannerSize {
	private final int mWidth, mHeight;

	public UnityBannerSize(final int width, final int height) {
		this.mWidth = width;
		this.mHeight = height;
	}

	public int getWidth() {
		return this.mWidth;
	}

	public int getHeight() {
		return this.mHeight;
	}
}
