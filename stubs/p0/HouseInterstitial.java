// Stand-in for the house-ad SDK (not served by a registry): no network.
package p0;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import ads.AdEventListener;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.region.TextureRegion;

/**
 * A house interstitial drawn as an engine entity: {@link #load()} loads it, {@link #show()} shows it
 * and, {@link #VIEW_MILLIS} ms later, closes it as a user would, each reported to the listener on
 * the main looper. A test makes loads fail with {@link #setFailures}.
 */
public class HouseInterstitial extends Entity {
	public static final long VIEW_MILLIS = 1000;
	private static volatile boolean sFailLoads;

	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final AdEventListener mListener;
	private boolean mLoading, mLoaded;

	public HouseInterstitial(final Activity activity, final Font font, final TextureRegion region, final Scene scene, final AdEventListener listener) {
		this.mListener = listener;
		final Text label = new Text(20, 20, font, "AD", 2, null);
		final Sprite card = new Sprite(0, 0, label.getWidth() + 40, label.getHeight() + 40, region, null);
		card.setColor(0.1f, 0.3f, 0.7f);
		this.attachChild(card);
		this.attachChild(label);
		this.setVisible(false);
	}

	public static void setFailures(final boolean failLoads) {
		sFailLoads = failLoads;
	}

	/** Whether an ad is loaded and can be shown. */
	public boolean isLoaded() {
		return this.mLoaded;
	}

	/** Whether a load is under way. */
	public boolean isLoading() {
		return this.mLoading;
	}

	/** Starts loading an ad. */
	public void load() {
		if (this.mLoading || this.mLoaded) {
			return;
		}
		this.mLoading = true;
		this.mHandler.post(() -> {
			this.mLoading = false;
			this.mLoaded = !sFailLoads;
			this.mListener.onAdStatus("house_ad_status", this.mLoaded ? "status_=_loaded" : "status_=_failed");
		});
	}

	/** The mode of the home interstitial's button; the stand-in ignores it. */
	public void setButtonMode(final int buttonMode) {
	}

	/** The mode of the home interstitial when offline; the stand-in ignores it. */
	public void setOfflineMode(final int offlineMode) {
	}

	/** Shows the loaded ad; false if none is loaded. */
	public boolean show() {
		if (!this.mLoaded) {
			return false;
		}
		this.mLoaded = false;
		this.setVisible(true);
		this.mHandler.post(() -> {
			this.mListener.onAdOpened();
			this.mListener.onAdEvent("house_ad_event", "event_=_impression");
		});
		this.mHandler.postDelayed(() -> {
			this.setVisible(false);
			this.mListener.onAdClosed();
		}, VIEW_MILLIS);
		return true;
	}

	/** Ends the ad that was shown and loads the next one. */
	public void complete() {
		this.setVisible(false);
		this.load();
	}
}
