/*
 * Runs the app's main activity under Robolectric through AppTestBase's helpers and checks how its
 * ads, consent choices, analytics and remote config work together. Each test first sets the ad
 * libraries' failure switches and the remote-config values the server returns, then launches, taps
 * scenes and runs the looper until a condition holds. Since those switches are static, the @After
 * method puts them all back to success so no test inherits another's failures.
 */
package com.privanex.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import com.appbrain.core.OverlayActivity;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.metadata.MetaData;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import network.NetworkInterstitial;
import p0.HouseInterstitial;

/** Ads, consent, analytics and remote config, run through MainActivity with the SDK stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AdsAndConsentTest extends AppTestBase {
	/**
	 * Runs after every test, passed or failed.
	 */
	@After
	public void resetStandIns() {
		MobileAds.setFailures(false, false);
		UnityAds.setFailures(false, false);
		HouseInterstitial.setFailures(false);
		NetworkInterstitial.setNoFill(false);
		FirebaseRemoteConfig.setServerValues(Collections.emptyMap());
	}

	/**
	 * Arguments alternate key and value; an odd count throws on the last key and a key that is not
	 * a String throws ClassCastException.
	 */
	static void serverValues(Object... keysAndValues) {
		final Map<String, Object> values = new HashMap<>();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			values.put((String) keysAndValues[i], keysAndValues[i + 1]);
		}
		FirebaseRemoteConfig.setServerValues(values);
	}

	List<Pair<String, Bundle>> events() {
		return FirebaseAnalytics.getInstance(app).getLoggedEvents();
	}

	/**
	 * Matches only the bundle's "value" string; an event whose value is missing never matches.
	 */
	boolean logged(String event, String param) {
		for (final Pair<String, Bundle> e : events()) {
			if (e.first.equals(event) && param.equals(e.second.getString("value"))) {
				return true;
			}
		}
		return false;
	}

	/** PLAY with an ad due: the loading scene, the ad, then the compass; it is not due again at once. */
	void playShowsAnAdThenTheCompass() {
		tap(app.optionsScene.playButton);
		assertSame(app.loadingOverlayScene, app.mEngine.getScene());
		assertEquals("loadingInGameScene", app.currentSceneName);
		runUntil(() -> app.mEngine.getScene() == app.compassScene);
		// adCounter back at 0 and lastAdTime set record the shown ad, so none is due again at
		// once.
		assertEquals(0, app.adCounter);
		assertTrue(app.lastAdTime > 0);
		tap(app.compassScene.menuButton);
		tap(app.continueScene.menuButton);
		assertSame(app.optionsScene, app.mEngine.getScene());
	}

	@Test
	public void inGameInterstitialShowsTheGoogleAd() {
		launchToMenu();
		runUntil(() -> app.adLoaded);
		playShowsAnAdThenTheCompass();
		// A new interstitial loads after the shown one.
		runUntil(() -> app.adLoaded);
	}

	@Test
	public void failedGoogleLoadFallsBackToTheUnityVideo() {
		MobileAds.setFailures(true, false);
		launchToMenu();
		runUntil(() -> app.promoReady);
		// No Google interstitial exists, so the ad shown on PLAY comes from Unity.
		assertNull(app.interstitialAd);
		playShowsAnAdThenTheCompass();
	}

	@Test
	public void withoutGoogleUnityAndHouseAdsTheAdSdksInterstitialShows() {
		MobileAds.setFailures(true, false);
		UnityAds.setFailures(true, false);
		HouseInterstitial.setFailures(true);
		// interstitial_period is read as milliseconds (see adIntervalMs below), so a value of 1
		// makes an ad due as soon as the menu is reached.
		serverValues("interstitial_period", "1");
		launchToMenu();
		// The SDK's load cool-downs, kept from earlier launches in this process, run out.
		run(5 * 60000);
		tap(app.optionsScene.playButton);
		assertSame(app.loadingOverlayScene, app.mEngine.getScene());
		// With every other source failing, the dialog that shows is the SDK's own interstitial.
		runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
		assertSame(app.compassScene, app.mEngine.getScene());
		// Without a mediated fill for the next preload, the SDK's own interstitial opens its overlay.
		NetworkInterstitial.setNoFill(true);
		// Dismissing starts the next preload, which now gets no fill and falls back to the SDK's
		// own interstitial.
		ShadowDialog.getLatestDialog().dismiss();
		run(20);
		assertEquals(0, app.adCounter);
		tap(app.compassScene.menuButton);
		tap(app.continueScene.menuButton);
		// That interstitial is shown by starting OverlayActivity rather than a dialog.
		runUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
		assertEquals(OverlayActivity.class.getName(), nextStarted().getComponent().getClassName());
	}

	@Test
	public void failedGoogleAndUnityAdsShowTheHouseAdInGame() {
		MobileAds.setFailures(true, false);
		UnityAds.setFailures(true, false);
		launch();
		click(dialog(), DialogInterface.BUTTON_POSITIVE);
		// The house ad must be loaded before PLAY, so the in-game slot has it to show.
		runUntil(() -> app.mEngine.getScene() == app.optionsScene && app.loadingOverlayScene.isHouseAdLoaded());
		tap(app.optionsScene.playButton);
		assertSame(app.loadingOverlayScene, app.mEngine.getScene());
		runUntil(() -> app.mEngine.getScene() == app.compassScene);
		// The impression is logged as a string in the value parameter.
		assertTrue(logged("house_ad_event", "event_=_impression"));
	}

	@Test
	public void bannerShowsOnTheMenuOnly() {
		launchToMenu();
		runUntil(() -> app.adView != null && app.adView.getVisibility() == View.VISIBLE);
		tap(app.optionsScene.playButton);
		runUntil(() -> app.mEngine.getScene() == app.compassScene);
		assertEquals(View.INVISIBLE, app.adView.getVisibility());
		tap(app.compassScene.menuButton);
		tap(app.continueScene.menuButton);
		runUntil(() -> app.adView.getVisibility() == View.VISIBLE);
		tap(app.optionsScene.fifthIcon);
		dialog();
		// The banner is also hidden while a dialog opened from the menu is up.
		assertEquals(View.INVISIBLE, app.adView.getVisibility());
	}

	@Test
	public void failedGoogleBannerFallsBackToUnity() {
		MobileAds.setFailures(true, false);
		launchToMenu();
		runUntil(() -> app.bannerView != null && app.bannerView.getVisibility() == View.VISIBLE);
		assertEquals(View.INVISIBLE, app.adView.getVisibility());
		MobileAds.setFailures(false, false);
		// After BANNER_RETRY_MS the Google banner is requested again; once it shows, the Unity
		// banner is hidden, so only one of the two is visible.
		run(MainActivity.BANNER_RETRY_MS);
		runUntil(() -> app.adView.getVisibility() == View.VISIBLE);
		assertEquals(View.INVISIBLE, app.bannerView.getVisibility());
	}

	@Test
	public void exitAdShowsOnBackAndClosingItLeaves() {
		serverValues("show_ad_on_exit", "true");
		launchToMenu();
		// Both the setting and the loaded house ad are needed before back shows the exit ad.
		runUntil(() -> app.showAdOnExit && app.adsScene.isHouseAdLoaded());
		back();
		assertEquals("promoScene", app.currentSceneName);
		assertSame(app.adsScene, app.mEngine.getScene());
		assertFalse(app.isFinishing());
		// The activity then finishes without further input from the test.
		runUntil(app::isFinishing);
	}

	@Test
	public void consentChoicesReachTheAdSdks() {
		launch();
		final DialogInterface terms = dialog();
		// No banner and no remote config exist before a consent choice is made.
		assertNull(app.adView);
		assertNull(app.remoteConfig);
		((android.app.AlertDialog) terms).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		runUntil(() -> app.adViewReady && app.adLoaded);
		assertTrue(logged("consent_choice", "consent_=_I accept"));
		// Accepting reaches Unity as gdpr.consent true and Google as personalised requests.
		assertEquals(true, new MetaData(app).get("gdpr.consent"));
		assertFalse(app.adView.getAdRequest().isNonPersonalized());
		final InterstitialAd personalised = app.interstitialAd;
		assertFalse(personalised.getAdRequest().isNonPersonalized());

		runUntil(() -> app.mEngine.getScene() == app.optionsScene);
		tap(app.optionsScene.fifthIcon);
		clickText(dialog(), "Withdraw Consent");
		dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		run(20);
		assertEquals(false, new MetaData(app).get("gdpr.consent"));
		assertTrue(app.adView.getAdRequest().isNonPersonalized());
		// Comparing identity with the earlier ad proves a new interstitial was loaded for the new
		// choice.
		runUntil(() -> app.adLoaded && app.interstitialAd != personalised);
		assertTrue(app.interstitialAd.getAdRequest().isNonPersonalized());
		assertTrue(logged("consent_choice", "consent_=_" + app.getString(R.string.non_personal_ads)));
	}

	@Test
	public void childModeHasNoAnalyticsAndBannersPerRemoteConfig() {
		serverValues("show_banner_for_children", "false");
		// These stored preferences give the state under test, so launch needs no dialog click.
		prefs().edit().putInt("consentMode", 3).putInt("alertShown", 5).commit();
		launch();
		runUntil(() -> !app.childBanners && app.adViewReady);
		// Extra time so any late analytics or banner change would already have happened before the
		// checks.
		run(100);
		assertNull(app.analytics);
		assertEquals(View.INVISIBLE, app.adView.getVisibility());
		tap(app.optionsScene.moreGamesButton);
		// In this mode a menu tap logs nothing.
		assertTrue(events().isEmpty());
	}

	@Test
	public void remoteConfigSetsDefaultsFromTheAppAndAppliesFetchedValues() {
		serverValues("max_ad_content_rating", "T", "interstitial_period", "1000", "direct_button_mode", "2",
				"home_interstitial_button_mode", "1");
		launchToMenu();
		runUntil(() -> app.directButtonMode == 2);
		assertEquals("T", app.adContentRating);
		assertEquals(1000, app.adIntervalMs);
		assertEquals(1, app.homeInterstitialButtonMode);
		// A key the server did not send falls back to the default the app set, false here.
		assertFalse(FirebaseRemoteConfig.getInstance().getBoolean("show_ad_on_exit"));
	}

	@Test
	public void analyticsLogsMenuEventsAndTrackingMessages() {
		launchToMenu();
		// tracking_started is logged asynchronously, so the test waits for it.
		runUntil(() -> app.analytics != null && logged("tracking_started", "network_=_online"));
		tap(app.optionsScene.moreGamesButton);
		// Each menu button logs its event with the current mode under the value parameter.
		assertTrue(logged("more_button_clicked", "moreButtonMode_=_-2"));
		tap(app.optionsScene.bottomIcon1);
		assertTrue(logged("direct_button_clicked", "directButtonMode_=_-2"));
	}
}
