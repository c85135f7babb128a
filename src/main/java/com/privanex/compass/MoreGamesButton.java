/*
 * Text button labelled MORE GAMES at y 510 that opens the publisher's store page, trying the store
 * app's search link first and the web developer page after that. The route taken, as a code or as
 * exception text, is appended to moreButtonMode_=_ and sent as more_button_clicked.
 */
package com.privanex.compass;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;

final class MoreGamesButton extends CenteredText {
	final MainMenuScene menu;
	
	MoreGamesButton(final MainMenuScene mainMenuScene, final float pX, final Font font) {
		super(mainMenuScene.activity, pX, 510.0F, "MORE GAMES", font);
		this.menu = mainMenuScene;
	}
	
	public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
        // Only the down phase acts; every phase still returns true.
        if (pSceneTouchEvent.isActionDown()) {
        	final StringBuilder sbMode = new StringBuilder();
			sbMode.append("moreButtonMode_");
			sbMode.append("=_");
			final Context context = this.menu.activity;
			String result;
			try {
				final Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:SamplePublisher"));
				// Flag 0 asks whether any activity handles the market link; when one does, the
				// store app opens and the code is 0.
				if (context.getPackageManager().queryIntentActivities(marketIntent, 0).size() > 0) {
					context.startActivity(marketIntent);
					result = Integer.toString(0);
				} else {
					final Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=SamplePublisher"));
					// The web link is checked with MATCH_DEFAULT_ONLY; a match opens it and gives
					// -1.
					if (context.getPackageManager().queryIntentActivities(webIntent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
						context.startActivity(webIntent);
						result = "-1";
					} else {
						// Nothing reported for the web link, try to open it anyway
						try {
							context.startActivity(webIntent);
							// -2 means the launch worked although no handler was reported; if it
							// throws, the exception's text is logged instead.
							result = "-2";
						} catch (Exception e) {
							result = e.toString();
						}
					}
				}
			} catch (Exception e) {
				// Last resort: open the developer page directly
				try {
					// Reached when anything above throws outside the inner try, such as launching
					// the market link; success gives -3, and a second failure logs that
					// exception's text.
					context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=SamplePublisher")));
					result = "-3";
				} catch (Exception e2) {
					result = e2.toString();
				}
			}
			// Example: a successful store-app launch sends moreButtonMode_=_0.
			sbMode.append(result);
			final String moreButtonMode = sbMode.toString();
	        this.menu.activity.logAnalyticsEvent("more_button_clicked", moreButtonMode);
        }
		return true;
    }
}
