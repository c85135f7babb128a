/*
 * One-shot startup step run when the engine's timer fires. It unregisters itself, loads
 * preferences, fills the activity's colour palette, and loads image textures, fonts and sounds
 * into MainActivity fields; it then builds the scenes and registers sensors. It finishes by
 * branching on stored state: with consentMode 0 it starts the terms dialog thread; otherwise it
 * shows optionsScene under the name startScene and either starts the rate prompt thread or counts
 * alertShown down and refreshes ads. Everything it produces is stored on the activity rather than
 * returned.
 */
package com.privanex.compass;

import android.util.Log;

import java.io.IOException;

import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.font.IFont;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.util.color.Color;
import org.andengine.util.debug.Debug;

/**
 * Holds only the activity whose engine, managers and fields every step below uses; the two threads
 * it may start receive this callback, not the activity.
 */
final class StartupTimerCallback implements ITimerCallback {
	final MainActivity activity;
	
	StartupTimerCallback(MainActivity mainActivity) {
		this.activity = mainActivity;
	}

	/**
	 * Unregistering the handler first removes it from the engine, so this setup does not run again
	 * from the same timer.
	 */
	public final void onTimePassed(final TimerHandler pTimerHandler) {
		activity.mEngine.unregisterUpdateHandler(pTimerHandler);
		// Preferences are loaded before anything else, ahead of the reads of consentMode,
		// feedbackShown and alertShown at the end.
		activity.loadPreferences();
	
	    activity.vertexBufferManager = activity.getVertexBufferObjectManager();
	    // Twenty palette colours with float channels from 0 to 1. For example, (1, 0, 0.54) is
	    // full red, no green and 0.54 blue. Some colours instead pass a two-digit hex string per
	    // channel through MainActivity.parseHexColor.
	    final Color color1 = new Color(1f, 0f, 0f);
	    final Color color2 = new Color(0f, 1f, 0f);
	    final Color color3 = new Color(0f, 0f, 1f);
	    final Color color4 = new Color(1f, 0f, 0.54f);
	    final Color color5 = new Color(1f, 0f, 1f);
	    final Color color6 = new Color(0.63f, 0f, 1f);
	    final Color color7 = new Color(0.13f, 0.57f, 1f);
	    final Color color8 = new Color(MainActivity.parseHexColor("da"), MainActivity.parseHexColor("ff"), MainActivity.parseHexColor("33"));
	    final Color color9 = new Color(0f, 1f, 0.42f);
	    final Color color10 = new Color(MainActivity.parseHexColor("00"), MainActivity.parseHexColor("b4"), MainActivity.parseHexColor("ff"));
	    final Color color11 = new Color(1f, 1f, 0f);
	    final Color color12 = new Color(1f, 0.37f, 0f);
	    final Color color13 = new Color(1f, 0f, 0.26f);
	    final Color color14 = new Color(0f, 1f, 1f);
	    final Color color15 = new Color(MainActivity.parseHexColor("c4"), MainActivity.parseHexColor("43"), MainActivity.parseHexColor("e4"));
	    final Color color16 = new Color(MainActivity.parseHexColor("ff"), MainActivity.parseHexColor("9b"), MainActivity.parseHexColor("19"));
	    final Color color17 = new Color(MainActivity.parseHexColor("96"), MainActivity.parseHexColor("ff"), MainActivity.parseHexColor("00"));
	    final Color color18 = new Color(MainActivity.parseHexColor("09"), MainActivity.parseHexColor("c8"), MainActivity.parseHexColor("00"));
	    final Color color19 = new Color(MainActivity.parseHexColor("dd"), MainActivity.parseHexColor("dd"), MainActivity.parseHexColor("dd"));
	    final Color color20 = new Color(MainActivity.parseHexColor("55"), MainActivity.parseHexColor("55"), MainActivity.parseHexColor("55"));
	
	    // Appended in declaration order, so palette index 0 is color1 and index 19 is color20.
	    // Existing entries are kept, so a palette that started empty ends with 20 entries.
	    activity.palette.add(color1);
	    activity.palette.add(color2);
	    activity.palette.add(color3);
	    activity.palette.add(color4);
	    activity.palette.add(color5);
	    activity.palette.add(color6);
	    activity.palette.add(color7);
	    activity.palette.add(color8);
	    activity.palette.add(color9);
	    activity.palette.add(color10);
	    activity.palette.add(color11);
	    activity.palette.add(color12);
	    activity.palette.add(color13);
	    activity.palette.add(color14);
	    activity.palette.add(color15);
	    activity.palette.add(color16);
	    activity.palette.add(color17);
	    activity.palette.add(color18);
	    activity.palette.add(color19);
	    activity.palette.add(color20);
	    // Logs the palette size under the MYLOG tag; it reads 20 when the list started empty.
	    Log.d("MYLOG", "COLORS SIZE" + Integer.toString(activity.palette.size()));  
	    activity.palette.get(0);
	    activity.palette.size();
	    // Each texture reads its bitmap through an opener object built with the activity. The
	    // first IOException anywhere in this block jumps to the catch, so every texture, region
	    // and font after that point is left as it was.
	    try {
	    	ITexture textureFacebook = new BitmapTexture(activity.getTextureManager(), new FacebookLogoStreamOpener(activity));
	    	ITexture textureInsta = new BitmapTexture(activity.getTextureManager(), new InstaImageOpener(activity));
	    	ITexture textureRate = new BitmapTexture(activity.getTextureManager(), new RateImageOpener(activity));
	    	ITexture textureInfo = new BitmapTexture(activity.getTextureManager(), new InfoImageOpener(activity));
	    	ITexture textureFireExtinguisher = new BitmapTexture(activity.getTextureManager(), new FireExtinguisherImageOpener(activity));
	    	ITexture textureSchoolBell = new BitmapTexture(activity.getTextureManager(), new SchoolBellImageOpener(activity));
	    	ITexture textureMagicWand = new BitmapTexture(activity.getTextureManager(), new MagicWandStreamOpener(activity));
	    	ITexture textureWhistle = new BitmapTexture(activity.getTextureManager(), new WhistleStreamOpener(activity));
	    	ITexture textureBody = new BitmapTexture(activity.getTextureManager(), new BodyImageOpener(activity));
	    	ITexture textureHome = new BitmapTexture(activity.getTextureManager(), new HomeImageOpener(activity));
	    	ITexture textureNunchaku = new BitmapTexture(activity.getTextureManager(), new NunchakuImageOpener(activity));
	    	ITexture textureSpray = new BitmapTexture(activity.getTextureManager(), new SprayImageOpener(activity));
	    	ITexture textureChainsaw = new BitmapTexture(activity.getTextureManager(), new ChainsawImageOpener(activity));
	    	ITexture textureSoundMeter = new BitmapTexture(activity.getTextureManager(), new SoundMeterImageOpener(activity));
	    	ITexture textureMetalDetector = new BitmapTexture(activity.getTextureManager(), new MetalDetectorImageOpener(activity));
	    	ITexture textureShare = new BitmapTexture(activity.getTextureManager(), new ShareImageOpener(activity));
	    	ITexture textureSquare = new BitmapTexture(activity.getTextureManager(), new SquareStreamOpener(activity));
	    	ITexture textureSquareAlt = new BitmapTexture(activity.getTextureManager(), new SquareStreamOpenerAlt(activity));
	    	ITexture textureHint = new BitmapTexture(activity.getTextureManager(), new HintStreamOpener(activity));
	    	ITexture textureRectangle = new BitmapTexture(activity.getTextureManager(), new RectangleStreamOpener(activity));
	    	ITexture textureBody2 = new BitmapTexture(activity.getTextureManager(), new Body2StreamOpener(activity));
	    	ITexture textureArrow = new BitmapTexture(activity.getTextureManager(), new ArrowStreamOpener(activity));
	    	ITexture textureShadow = new BitmapTexture(activity.getTextureManager(), new ShadowStreamOpener(activity));
	    	ITexture textureCalibration = new BitmapTexture(activity.getTextureManager(), new CalibrationStreamOpener(activity));
	    	// load() hands each texture to the texture manager; all of them are loaded before any
	    	// region is taken from them.
	    	textureFacebook.load();
	    	textureInsta.load();
	    	textureRate.load();
	    	textureInfo.load();
	    	textureFireExtinguisher.load();
	    	textureSchoolBell.load();
	    	textureMagicWand.load();
	    	textureWhistle.load();
	    	textureBody.load();
	    	textureHome.load();
	    	textureNunchaku.load();
	    	textureSpray.load();
	    	textureChainsaw.load();
	    	textureSoundMeter.load();
	    	textureMetalDetector.load();
	    	textureShare.load();
	    	textureSquare.load();
	    	textureSquareAlt.load();
	    	textureHint.load();
	    	textureRectangle.load();
	    	textureBody2.load();
	    	textureArrow.load();
	    	textureShadow.load();
	    	textureCalibration.load();
	    	// extractFromTexture returns a region covering the whole texture, and each one is
	    	// stored in the matching activity field.
	    	activity.facebookRegion = TextureRegionFactory.extractFromTexture(textureFacebook);
	    	activity.instaRegion = TextureRegionFactory.extractFromTexture(textureInsta);
	    	activity.rateRegion = TextureRegionFactory.extractFromTexture(textureRate);
	    	activity.infoRegion = TextureRegionFactory.extractFromTexture(textureInfo);
	    	activity.fireExtinguisherRegion = TextureRegionFactory.extractFromTexture(textureFireExtinguisher);
	    	activity.schoolBellRegion = TextureRegionFactory.extractFromTexture(textureSchoolBell);
	    	activity.magicWandRegion = TextureRegionFactory.extractFromTexture(textureMagicWand);
	    	activity.whistleRegion = TextureRegionFactory.extractFromTexture(textureWhistle);
	    	activity.bodyRegion = TextureRegionFactory.extractFromTexture(textureBody);
	    	activity.homeRegion = TextureRegionFactory.extractFromTexture(textureHome);
	    	activity.nunchakuRegion = TextureRegionFactory.extractFromTexture(textureNunchaku);
	    	activity.sprayRegion = TextureRegionFactory.extractFromTexture(textureSpray);
	    	activity.chainsawRegion = TextureRegionFactory.extractFromTexture(textureChainsaw);
	    	activity.soundMeterRegion = TextureRegionFactory.extractFromTexture(textureSoundMeter);
	    	activity.metalDetectorRegion = TextureRegionFactory.extractFromTexture(textureMetalDetector);
	    	activity.shareRegion = TextureRegionFactory.extractFromTexture(textureShare);
	    	TextureRegionFactory.extractFromTexture(textureSquare);
	    	activity.squareAltRegion = TextureRegionFactory.extractFromTexture(textureSquareAlt);
	    	activity.hintRegion = TextureRegionFactory.extractFromTexture(textureHint);
	    	activity.rectangleRegion = TextureRegionFactory.extractFromTexture(textureRectangle);
	    	activity.body2Region = TextureRegionFactory.extractFromTexture(textureBody2);
	    	activity.arrowRegion = TextureRegionFactory.extractFromTexture(textureArrow);
	    	activity.shadowRegion = TextureRegionFactory.extractFromTexture(textureShadow);
	    	activity.calibrationRegion = TextureRegionFactory.extractFromTexture(textureCalibration);
		    // Main font: the Impact asset at size 100, antialiased and white. It is rendered into
		    // its own 1024 by 1024 atlas with bilinear filtering and premultiplied alpha, and
		    // loaded right after creation.
		    BitmapTextureAtlas fontTexture = new BitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		    activity.font = FontFactory.createFromAsset(activity.getFontManager(), fontTexture, activity.getAssets(), "gfx/IMPACT.TTF", 100.0F, true, Color.WHITE_ABGR_PACKED_INT);
	    	activity.font.load();
		    // A 30-point font from the same asset goes on a second atlas with the same size and
		    // options.
		    BitmapTextureAtlas fontTextureSmall = new BitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		    IFont fontSmall = FontFactory.createFromAsset(activity.getFontManager(), fontTextureSmall, activity.getAssets(), "gfx/IMPACT.TTF", 30.0F, true, Color.WHITE_ABGR_PACKED_INT);
	    	fontSmall.load();
	    } catch (IOException e) {
	    	// Debug.e logs the exception, and startup carries on to the sounds with whatever was
	    	// set before the failure.
	    	Debug.e(e);
	    }
	    try { 
	 		// Eight sounds load in order from the mfx assets. A failure at one leaves it and every
	 		// later sound field unassigned; an IOException prints a stack trace, and any other
	 		// exception is dropped without output.
	 		activity.clickSound = SoundFactory.createSoundFromAsset(activity.getSoundManager(), activity.getApplicationContext(), "mfx/tick1.ogg");
			activity.beepSound = SoundFactory.createSoundFromAsset(activity.getSoundManager(), activity.getApplicationContext(), "mfx/tick2.ogg");
			activity.ringSound = SoundFactory.createSoundFromAsset(activity.getSoundManager(), activity.getApplicationContext(), "mfx/tick3.ogg");
			activity.whooshSound = SoundFactory.createSoundFromAsset(activity.getSoundManager(), activity.getApplicationContext(), "mfx/tick4.ogg");
			activity.dingSound = SoundFactory.createSoundFromAsset(activity.getSoundManager(), activity.getApplicationContext(), "mfx/tick5.ogg");
			activity.pingSound = SoundFactory.createSoundFromAsset(activity.getSoundManager(), activity.getApplicationContext(), "mfx/tick6.ogg");
			activity.buzzSound = SoundFactory.createSoundFromAsset(activity.getSoundManager(), activity.getApplicationContext(), "mfx/tick7.ogg");
			activity.chimeSound = SoundFactory.createSoundFromAsset(activity.getSoundManager(), activity.getApplicationContext(), "mfx/tick8.ogg");
	 	} catch (IOException e) {
	 		e.printStackTrace();
	 	} catch (Exception ex) {
	 		
	 	}
	    // Runs after every asset step even when one of them failed, so scenes are built from
	    // whatever fields were set above.
	    activity.initGameScenes();
	    activity.registerSensors();
	    // consentMode 0 means no consent choice yet, so the terms dialog thread runs instead of
	    // showing the start scene.
	    if (activity.consentMode == 0) {
	    	// The thread is given this callback. On this path the start scene, the rate prompt and
	    	// refreshAds below do not run.
	    	TermsDialogStartThread termsDialogThread = new TermsDialogStartThread(this);
	    	termsDialogThread.start();
	    } else {
	    	// optionsScene becomes the engine's scene, while currentSceneName is recorded as
	    	// startScene.
	    	activity.mEngine.setScene(activity.optionsScene);
	    	activity.currentSceneName = "startScene";
	    	// alertShown acts as a countdown to the rate prompt. Example: with alertShown 2 and
	    	// network available, the next starts take it to 1 and then 0, and the start after that
	    	// launches the prompt thread.
	    	if (!activity.feedbackShown) {
	    		if (activity.alertShown <= 0 && activity.isNetworkAvailable()) {
	    			// The prompt thread starts only when the countdown is at 0 or below and the
	    			// network is available; refreshAds is not called on this path here.
	    			RatePromptThread ratePromptThread = new RatePromptThread(this);
	    			ratePromptThread.start();
	    		} else {
	    			// No prompt this time, so the count drops by one. With no network and
	    			// alertShown 0 it goes to -1, which still passes the <= 0 test on a later
	    			// start.
	    			activity.alertShown--;
	    			activity.refreshAds();
	    		}
	    	} else {
	    		// With feedbackShown set, the countdown is left alone and ads are refreshed
	    		// directly.
	    		activity.refreshAds();
	    	}
	    }
	}
}
