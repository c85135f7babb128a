package com.privanex.compass;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.andengine.audio.sound.Sound;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.color.Color;
import org.andengine.util.modifier.ease.EaseCubicOut;

import com.appbrain.core.InterstitialManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.metadata.MetaData;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import p0.HouseBanner;
import tracking.Tracking;

/**
 * The launcher activity: a 480x800 portrait engine that shows a splash, lets StartupTimerCallback
 * load everything and build the scenes, and then runs the compass, the menu and the dialogs. It
 * keeps the preferences, turns sensor readings into needle moves and handles the back key.
 */
public class MainActivity extends BaseGameActivity implements SensorEventListener {
	/**
	 * The fixed 480x800 design size. Every position is in these units, and RatioResolutionPolicy
	 * scales them to the screen at this ratio.
	 */
	static final float CAMERA_WIDTH = 480, CAMERA_HEIGHT = 800;
	/** The sister apps behind the nine bottom menu icons, in icon order. */
	static final String[] SISTER_APPS = { "com.privanex.fireextinguisher", "com.privanex.schoolbell",
			"com.privanex.magicwand", "com.privanex.whistle", "com.privanex.nunchaku", "com.privanex.spray",
			"com.privanex.chainsaw", "com.privanex.soundmeter", "com.privanex.metaldetector" };

	/** The ad networks' ids for the banner, the interstitial and Unity Ads. */
	static final String BANNER_UNIT_ID = "banner-unit", INTERSTITIAL_UNIT_ID = "interstitial-unit",
			UNITY_GAME_ID = "unity-game", UNITY_BANNER = "banner";
	static final long BANNER_RETRY_MS = 60000;

	/**
	 * This is the same object as this. InterstitialManagerListener attaches it again after each
	 * dismissal.
	 */
	final Activity activity = this;

	// Engine resources, set by StartupTimerCallback.
	VertexBufferObjectManager vertexBufferManager;
	final EaseCubicOut easeOut = EaseCubicOut.getInstance();
	final List<Color> palette = new ArrayList<Color>();
	TextureRegion facebookRegion, instaRegion, rateRegion, infoRegion, fireExtinguisherRegion,
			schoolBellRegion, magicWandRegion, whistleRegion, bodyRegion, homeRegion, nunchakuRegion,
			sprayRegion, chainsawRegion, soundMeterRegion, metalDetectorRegion, shareRegion,
			squareAltRegion, hintRegion, rectangleRegion, body2Region, arrowRegion, shadowRegion,
			calibrationRegion;
	Font font;
	Sound clickSound, beepSound, ringSound, whooshSound, dingSound, pingSound, buzzSound, chimeSound;
	/** Top of the menu title, above PLAY at 350. */
	float titleY = 150;
	private TextureRegion logoRegion;
	private final Random random = new Random();

	// Scenes.
	MainMenuScene optionsScene;
	CompassScene compassScene;
	ContinueScene continueScene;
	LoadingOverlayScene loadingOverlayScene;
	LoadingOverlayScene adsScene;
	// Also read by the worker threads.
	volatile boolean gameLoaded;
	volatile String currentSceneName = "splashScene";
	String defaultSceneName = "startScene";

	// Preferences and state.
	int consentMode;
	int backgroundMode;
	boolean feedbackShown;
	int alertShown = 2;
	/**
	 * Stays -1 until the sensor first reports its accuracy.
	 */
	int sensorAccuracy = -1;
	private SensorManager sensorManager;

	// Remote-config values and their defaults.
	int directButtonMode;
	int homeInterstitialButtonMode;
	int homeInterstitialOfflineMode;
	int homeBannerOfflineMode;
	/**
	 * The minimum gap between interstitials, in ms: 60000 is one minute.
	 */
	long adIntervalMs = 60000;
	volatile long lastAdTime;
	int adCounter;
	String adContentRating = "G";

	// Ads, analytics and remote config.
	ViewGroup adContainer;
	AdView adView;
	BannerView bannerView;
	HouseBanner houseBanner;
	InterstitialAd interstitialAd;
	InterstitialManager interstitialManager;
	volatile boolean adViewReady;
	boolean bannerPending, unityInitialized, adsInitialized, initialized, promoReady, adLoaded;
	/**
	 * childBanners starts true. Once disableBannerForChildren clears it, refreshAds shows no
	 * banner while consentMode is 3 or more.
	 */
	boolean unityBannerLoaded, showAdOnExit, childBanners = true, mobileAdsInitialized;
	FirebaseAnalytics analytics;
	FirebaseRemoteConfig remoteConfig;

	/** The preferences are read first: the SDKs start at once when a consent choice exists. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadPreferences();
		// consentMode 0, the value on a first run, means no choice has been made yet, so the SDKs
		// wait for startLoaders.
		if (consentMode > 0) {
			startSdks();
		}
	}

	/** The engine's surface, with the banners' container over its top. */
	@Override
	protected void onSetContentView() {
		super.onSetContentView();
		adContainer = new FrameLayout(this);
		addContentView(adContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
	}

	@Override
	public EngineOptions onCreateEngineOptions() {
		final Camera camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		final EngineOptions options = new EngineOptions(true, EngineOptions.ScreenOrientation.PORTRAIT_FIXED,
				new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), camera);
		options.getAudioOptions().setNeedsSound(true);
		return options;
	}

	@Override
	public void onCreateResources(OnCreateResourcesCallback callback) throws IOException {
		final ITexture logo = new BitmapTexture(getTextureManager(), new LogoStreamOpener(this));
		logo.load();
		logoRegion = TextureRegionFactory.extractFromTexture(logo);
		callback.onCreateResourcesFinished();
	}

	/** The splash; StartupTimerCallback loads the rest and replaces it with the first screen. */
	@Override
	public void onCreateScene(OnCreateSceneCallback callback) {
		final Scene splash = new Scene();
		splash.setBackground(new Background(1, 1, 1));
		// Centred: a logo 200 wide goes to x = (480 - 200) / 2 = 140.
		splash.attachChild(new Sprite((CAMERA_WIDTH - logoRegion.getWidth()) / 2,
				(CAMERA_HEIGHT - logoRegion.getHeight()) / 2, logoRegion, getVertexBufferObjectManager()));
		callback.onCreateSceneFinished(splash);
	}

	@Override
	public void onPopulateScene(Scene scene, OnPopulateSceneCallback callback) {
		// The TimerHandler fires once, after 0.5 s, so the splash is drawn before
		// StartupTimerCallback runs.
		mEngine.registerUpdateHandler(new TimerHandler(0.5f, new StartupTimerCallback(this)));
		callback.onPopulateSceneFinished();
	}

	// ---- Preferences ----

	void loadPreferences() {
		final SharedPreferences prefs = getPreferences(MODE_PRIVATE);
		// Each default is the field's current value, so a missing key keeps the initial value
		// (alertShown 2, the rest 0 or false).
		consentMode = prefs.getInt("consentMode", consentMode);
		backgroundMode = prefs.getInt("backgroundMode", backgroundMode);
		feedbackShown = prefs.getBoolean("feedbackShown", feedbackShown);
		alertShown = prefs.getInt("alertShown", alertShown);
	}

	void savePreferences() {
		// apply() writes asynchronously; the field values are already current in memory.
		getPreferences(MODE_PRIVATE).edit().putInt("consentMode", consentMode)
				.putInt("backgroundMode", backgroundMode).putBoolean("feedbackShown", feedbackShown)
				.putInt("alertShown", alertShown).apply();
	}

	// ---- Scenes ----

	void initGameScenes() {
		optionsScene = new MainMenuScene(this);
		compassScene = new CompassScene(this);
		continueScene = new ContinueScene(this);
		// One instance serves both the in-game loading screen and the exit house ad.
		loadingOverlayScene = adsScene = new LoadingOverlayScene(this);
		// The remote exit ad may have been switched on before this scene existed.
		if (showAdOnExit) {
			adsScene.houseAd.load();
		}
		// Set last. gameLoaded is volatile, so a thread that reads it as true also sees the scenes
		// assigned above.
		gameLoaded = true;
	}

	/** Runs after the first consent choice: the menu once ready, and the SDKs. */
	void startLoaders() {
		new EngineReadyThread(this).start();
		startSdks();
	}

	/** Ad, analytics and remote-config set-up, only once a consent choice exists. */
	void startSdks() {
		new StartSdksThread(this).start();
	}

	/** Leaves the loading scene (or a dialog) for the scene that defaultSceneName names. */
	void restoreScene() {
		// Any name other than gameScene leads to the menu, and only that path refreshes the
		// banners.
		if ("gameScene".equals(defaultSceneName)) {
			mEngine.setScene(compassScene);
		} else {
			mEngine.setScene(optionsScene);
			refreshAds();
		}
		currentSceneName = defaultSceneName;
	}

	/**
	 * Before the compass (PLAY) or the menu (MENU): when an interstitial is due and one is ready,
	 * the loading scene shows and InGameAdThread shows the ad; else the scene changes at once.
	 */
	void tryStartInGameAd() {
		// Counted on every call, whether or not an ad shows.
		adCounter++;
		final long now = System.currentTimeMillis();
		// An ad is due once adIntervalMs has passed since lastAdTime, so the first call is due
		// while lastAdTime is still 0. The ready sources are the same ones showAdIfReady tries.
		if (now - lastAdTime >= adIntervalMs && ((adLoaded && interstitialAd != null) || promoReady
				|| loadingOverlayScene.isHouseAdLoaded() || interstitialManager != null)) {
			// The name is set before the switch, so onKeyDown ignores back meanwhile and the ad
			// callbacks know to call restoreScene.
			currentSceneName = "loadingInGameScene";
			mEngine.setScene(loadingOverlayScene);
			loadingOverlayScene.replayScaleAnimation();
			new InGameAdThread(this, now).start();
		} else {
			restoreScene();
		}
	}

	/**
	 * From InGameAdThread: the Google interstitial, else the Unity video, else the house ad,
	 * else the ad SDK's.
	 */
	void showAdIfReady() {
		// Checked in the same order as tryStartInGameAd, so the first ready source wins.
		if (adLoaded && interstitialAd != null) {
			runOnUiThread(new ShowInterstitialTask(this));
		} else if (promoReady) {
			runOnUiThread(new ShowVideoAdTask(this));
		} else if (loadingOverlayScene.isHouseAdLoaded()) {
			runOnUiThread(() -> loadingOverlayScene.houseAd.show());
		} else if (interstitialManager != null) {
			runOnUiThread(() -> interstitialManager.show(this, null, 1.0, null));
		}
	}

	static float parseHexColor(String hex) {
		// Two hex digits give a channel from 0 to 1: "ff" = 255/255 = 1.0, "80" = 128/255 ≈ 0.50.
		// Text that is not hex throws NumberFormatException.
		return Integer.parseInt(hex, 16) / 255f;
	}

	void playRandomSound() {
		// Sounds that are not loaded are null, and picking one of them plays nothing.
		final Sound[] sounds = { clickSound, beepSound, ringSound, whooshSound, dingSound, pingSound, buzzSound, chimeSound };
		final Sound sound = sounds[random.nextInt(sounds.length)];
		if (sound != null) {
			sound.play();
		}
	}

	boolean isNetworkAvailable() {
		final ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		final NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode != KeyEvent.KEYCODE_BACK) {
			return super.onKeyDown(keyCode, event);
		}
		// Back is always consumed, so the system never finishes the activity itself; only
		// startScene and promoScene call finish.
		switch (currentSceneName) {
			case "gameScene":
				currentSceneName = "continueScene";
				mEngine.setScene(continueScene);
				break;
			case "continueScene":
				currentSceneName = "gameScene";
				mEngine.setScene(compassScene);
				break;
			case "startScene":
				// With the remote exit ad, the house ad shows first; closing it leaves the app.
				if (showAdOnExit && adsScene.isHouseAdLoaded()) {
					currentSceneName = "promoScene";
					hideBanners();
					mEngine.setScene(adsScene);
					adsScene.houseAd.show();
				} else {
					finish();
				}
				break;
			case "promoScene":
				finish();
				break;
			default:
				// The splash, a dialog and the in-game loading scene ignore back.
		}
		return true;
	}

	// ---- Sensors ----

	void registerSensors() {
		sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
		// Without this sensor nothing is registered, and onSensorChanged is never called.
		final Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
		if (sensor != null) {
			sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
		}
	}

	/** Sets the needle's pending turn: the signed shortest angle from the needle to north. */
	@Override
	public void onSensorChanged(SensorEvent event) {
		// Example: azimuth 10 with the needle at 350 gives -360, which becomes 0. A turn of 190
		// becomes -170, and -190 becomes 170. The +540 keeps Java's signed % non-negative before
		// the shift into -180..180.
		final float turn = -event.values[0] - compassScene.needle.getRotation();
		compassScene.deltaX = ((turn % 360) + 540) % 360 - 180;
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
		sensorAccuracy = accuracy;
		// compassScene must already exist here; onResume registers the sensors only after it does.
		compassScene.updateLedColors();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// compassScene is null until StartupTimerCallback builds the scenes. The listener reads
		// compassScene, so it is registered only after that.
		if (compassScene != null) {
			registerSensors();
		}
	}

	@Override
	protected void onPause() {
		if (sensorManager != null) {
			// Unregistered first, so no reading arrives while the activity pauses.
			sensorManager.unregisterListener(this);
		}
		// The rating countdown is decremented without a save.
		savePreferences();
		super.onPause();
	}

	// ---- Store pages ----

	/** Opens this app's store page: the store app if it answers, else the web page. */
	void openStorePage() {
		// The result code is ignored here.
		openListing(getPackageName());
	}

	int openFireExtinguisherListing() {
		return openListing(SISTER_APPS[0]);
	}

	int openSchoolBellListing() {
		return openListing(SISTER_APPS[1]);
	}

	int openMagicWandListing() {
		return openListing(SISTER_APPS[2]);
	}

	int openWhistleListing() {
		return openListing(SISTER_APPS[3]);
	}

	int openNunchakuListing() {
		return openListing(SISTER_APPS[4]);
	}

	int openSprayListing() {
		return openListing(SISTER_APPS[5]);
	}

	int openChainsawListing() {
		return openListing(SISTER_APPS[6]);
	}

	int openSoundMeterListing() {
		return openListing(SISTER_APPS[7]);
	}

	int openMetalDetectorListing() {
		return openListing(SISTER_APPS[8]);
	}

	/**
	 * Opens an app's store listing as MoreGamesButton opens the publisher page, and returns the
	 * same codes: 0 store app, -1 browser, -2 browser started unasked, -3 after an error; below
	 * -3 nothing opened.
	 */
	private int openListing(String id) {
		// Built outside the try so that the catch can still fall back to the browser.
		final Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + id));
		try {
			final Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id));
			if (getPackageManager().queryIntentActivities(market, 0).size() > 0) {
				startActivity(market);
				return 0;
			}
			// MATCH_DEFAULT_ONLY counts only activities that accept the default category, which
			// startActivity requires.
			if (getPackageManager().queryIntentActivities(web, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
				startActivity(web);
				return -1;
			}
			// Started even when the query found no handler, which is why it returns its own code,
			// -2.
			startActivity(web);
			return -2;
		} catch (Exception e) {
			try {
				startActivity(web);
				return -3;
			} catch (Exception e2) {
				return -4;
			}
		}
	}

	// ---- Banners: on the main menu only ----

	/** Shows the loaded banner (Google's, else Unity's); the callers are going to the menu. */
	void refreshAds() {
		// With consentMode 3 or more and child banners off, nothing is shown or hidden.
		if (consentMode >= 3 && !childBanners) {
			return;
		}
		// One banner at a time: the other is hidden first.
		hideBanners();
		// Google's banner comes first; Unity's is used only when Google's is not ready.
		if (adView != null && adViewReady) {
			runOnUiThread(new ShowAdViewRunnable(this));
		} else if (bannerView != null && unityBannerLoaded) {
			runOnUiThread(new ShowBannerViewRunnable(this));
		}
		if (adContainer != null) {
			// All three tasks go through runOnUiThread, so they run in the order posted: hide,
			// show, relayout.
			runOnUiThread(new RequestLayoutRunnable(this));
		}
	}

	static void refreshAdsIfVisible(MainActivity activity) {
		// Only the menu shows banners.
		if ("startScene".equals(activity.currentSceneName)) {
			activity.refreshAds();
		}
	}

	/** Hides the banners: for dialogs, the other scenes and children without banners. */
	void hideBanners() {
		runOnUiThread(new HideBannersRunnable(this));
	}

	void initBannerAd() {
		// Starts invisible until refreshAds shows it. adContainer must already exist;
		// onSetContentView creates it.
		adView = new AdView(this, BANNER_UNIT_ID);
		adView.setAdListener(new AdViewListener(this));
		adView.setVisibility(View.INVISIBLE);
		adContainer.addView(adView);
	}

	void loadAdViewRequest() {
		adView.loadAd(adRequest());
	}

	/** The Google banner failed: retry it later. */
	void loadNextAdTime() {
		// Each failure posts one retry, 60 s later, on the main thread.
		new Handler(Looper.getMainLooper()).postDelayed(this::loadAdViewRequest, BANNER_RETRY_MS);
	}

	/** The Unity banner, once Unity Ads has initialised. */
	void updateBanner() {
		if (!unityInitialized) {
			bannerPending = true;
			// adsInitialized keeps UnityAds.initialize to a single call. bannerPending records
			// that a banner is still wanted.
			if (!adsInitialized) {
				initUnityAds();
			}
			return;
		}
		bannerPending = false;
		// The banner is created and added to the container once; later calls only reload it.
		if (bannerView == null) {
			bannerView = new BannerView(this, UNITY_BANNER, new UnityBannerSize(320, 50));
			bannerView.setListener(new BannerLoadListener(this));
			bannerView.setVisibility(View.INVISIBLE);
			adContainer.addView(bannerView);
		}
		bannerView.load();
	}

	void onUnityBannerLoaded() {
		unityBannerLoaded = true;
	}

	void disableBannerForChildren() {
		childBanners = false;
	}

	// ---- Interstitials ----

	/** A request, non-personalised unless consent was given; it carries the rating cap. */
	private AdRequest adRequest() {
		// The rating cap is set globally before every request, so a changed adContentRating
		// applies to the next request.
		MobileAds.setMaxAdContentRating(adContentRating);
		return new AdRequest(consentMode != 1);
	}

	void loadInterstitialRequest() {
		InterstitialAd.load(this, INTERSTITIAL_UNIT_ID, adRequest(), new InterstitialLoadCallback(this));
	}

	/** Loads the banner and the interstitial once none is loaded. */
	void maybeLoadInterstitial() {
		if (interstitialAd == null && !adLoaded) {
			new DelayedInitThread(this).start();
		}
	}

	void onInterstitialLoaded() {
		logAnalyticsEvent("interstitial_loaded", "adCounter_=_" + adCounter);
	}

	/** The ad SDK's interstitial, preloading; InterstitialManagerListener hears it. */
	void initInterstitial() {
		interstitialManager = new InterstitialManager(new com.appbrain.core.AdRequest(INTERSTITIAL_UNIT_ID, null), null, new InterstitialManagerListener(this), true);
		interstitialManager.attachActivity(this);
	}

	void initUnityAds() {
		adsInitialized = true;
		UnityAds.initialize(this, UNITY_GAME_ID, true, new UnityInitListener(this));
	}

	/** Remote show_ad_on_exit: back on the menu shows the house ad (loaded into adsScene) first. */
	void enableAdOnExit() {
		showAdOnExit = true;
	}

	// ---- Consent and analytics ----

	/** Hands the consent to the ad SDKs: personalised for 1, otherwise not. */
	void requestConsent() {
		final MetaData gdpr = new MetaData(this);
		// Only mode 1 counts as consent.
		gdpr.set("gdpr.consent", consentMode == 1);
		gdpr.commit();
		// The flag keeps MobileAds.initialize to one call, although every consent choice comes
		// through here.
		if (!mobileAdsInitialized) {
			mobileAdsInitialized = true;
			MobileAds.initialize(this, new EmptyInitListener());
		}
	}

	/**
	 * Every consent choice: logged (a first choice starts analytics for it), and handed to the
	 * SDKs; a loaded banner reloads under it, and a loaded interstitial is replaced.
	 */
	void saveConsentChoice(String label) {
		if (analytics == null) {
			analytics = FirebaseAnalytics.getInstance(this);
		}
		logAnalyticsEvent("consent_choice", "consent_=_" + label);
		requestConsent();
		if (adView != null) {
			loadAdViewRequest();
		}
		// A loaded interstitial was requested under the old consent, so it is dropped and
		// requested again.
		if (adLoaded) {
			interstitialAd = null;
			adLoaded = false;
			loadInterstitialRequest();
		}
	}

	void setupAtt() {
		Tracking.start(this, new MainCallbacks(this));
	}

	/** Sends an event with its parameter, only with analytics consent (modes 1 and 2). */
	void logAnalyticsEvent(String event, String param) {
		if (analytics != null && consentMode > 0 && consentMode < 3) {
			final Bundle bundle = new Bundle();
			bundle.putString("value", param);
			analytics.logEvent(event, bundle);
		}
	}
}
