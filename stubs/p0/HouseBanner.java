// Stand-in for the house-ad SDK (not served by a registry): no network.
package p0;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/**
 * The house banner behind the app's videoAds: a plain view, shown in place of a network banner
 * that failed ({@link #Y()}) unless its offline mode ({@link #e0(int)}) is 0.
 */
public class HouseBanner extends View {
	private int mOfflineMode = 1;

	public HouseBanner(final Context context) {
		super(context);
		final float density = context.getResources().getDisplayMetrics().density;
		this.setMinimumWidth((int) (320 * density));
		this.setMinimumHeight((int) (50 * density));
		this.setBackgroundColor(Color.rgb(0xc0, 0x80, 0x20));
		this.setVisibility(GONE);
	}

	/** The network banner failed to load. */
	public void Y() {
		this.setVisibility(this.mOfflineMode == 0 ? GONE : VISIBLE);
	}

	/** Sets the offline mode (home_banner_offline_mode). */
	public void e0(final int offlineMode) {
		this.mOfflineMode = offlineMode;
	}
}
