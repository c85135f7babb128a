/*
 * Each test drives MainActivity through the base class's helpers and checks what a user would see:
 * the engine's current scene, dialogs, started intents and the stored preferences. `launch()`
 * rebuilds the activity but keeps the same application, so preferences written by one launch are
 * read by the next launch in the same test. `launchToMenu()` and `launchToCompass()` preset
 * consent and skip the rating prompt, then tap through to the wanted scene. Touch points are
 * camera coordinates on a 480x800 scale.
 */
package com.privanex.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.entity.shape.RectangularShape;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSensor;

/** The app's jobs, run through MainActivity as Android starts it. */
@RunWith(RobolectricTestRunner.class)
public class CompassAppTest extends AppTestBase {
	@Test
	public void firstRunAsksForConsentAndAcceptingOpensTheMenu_laterRunsGoStraightThere() {
		// On a first run the preferences are empty, so the consent dialog must appear.
		launch();
		final AlertDialog terms = dialog();
		// The dialog can't be cancelled and hides its negative button, so accepting is the only
		// way on through its buttons.
		assertFalse(shadowOf(terms).isCancelable());
		assertEquals(View.GONE, terms.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
		click(terms, DialogInterface.BUTTON_POSITIVE);
		runUntil(() -> app.mEngine.getScene() == app.optionsScene);
		assertEquals("startScene", app.currentSceneName);

		// `launch()` resets the recorded dialogs first, so a null latest dialog means none was
		// shown on this launch.
		launch();
		assertSame(app.optionsScene, app.mEngine.getScene());
		assertEquals(1, app.consentMode);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void declineTextChoosesNonPersonalisedAds() {
		launch();
		// Clicking the dialog text that holds R.string.webpage acts as a decline: the dialog
		// closes and consent mode 2 is stored.
		clickText(dialog(), app.getString(R.string.webpage));
		assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		runUntil(() -> app.mEngine.getScene() == app.optionsScene);
		assertEquals(2, prefs().getInt("consentMode", 0));
	}

	@Test
	public void ratingPromptYesOpensTheStoreAndStopsAsking() {
		// With "alertShown" at 0 the rating prompt is due on this launch.
		prefs().edit().putInt("consentMode", 1).putInt("alertShown", 0).commit();
		launch();
		// In this prompt BUTTON_NEGATIVE opens the store link, while BUTTON_POSITIVE (next test)
		// only closes it.
		click(dialog(), DialogInterface.BUTTON_NEGATIVE);
		assertTrue(nextStarted().getDataString().endsWith("details?id=com.privanex.compass"));
		launch();
		// Half a second lets a delayed prompt appear before the check that none did.
		run(500);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void ratingPromptCancelAsksAgainTwoLaunchesLater() {
		prefs().edit().putInt("consentMode", 1).putInt("alertShown", 0).commit();
		launch();
		click(dialog(), DialogInterface.BUTTON_POSITIVE);
		assertNull(nextStarted());
		// After a cancel, the next two launches show no prompt; on the third, `dialog()` fails its
		// `runUntil` assertion if no prompt shows.
		for (int i = 0; i < 2; i++) {
			launch();
			run(500);
			assertNull(ShadowAlertDialog.getLatestAlertDialog());
		}
		launch();
		dialog();
	}

	@Test
	public void playOpensTheCompass_pauseSceneContinuesOrGoesToTheMenu() {
		launchToCompass();
		assertEquals("gameScene", app.currentSceneName);
		// The compass's menu button pauses into the continue scene; from there, continue returns
		// and menu goes back to the main menu.
		tap(app.compassScene.menuButton);
		assertSame(app.continueScene, app.mEngine.getScene());
		tap(app.continueScene.continueButton);
		assertSame(app.compassScene, app.mEngine.getScene());
		tap(app.compassScene.menuButton);
		tap(app.continueScene.menuButton);
		// The return to the menu isn't immediate, so the test waits for it.
		runUntil(() -> app.mEngine.getScene() == app.optionsScene);
		assertEquals("startScene", app.currentSceneName);
	}

	@Test
	public void menuButtonsKeepPulsing() {
		launchToMenu();
		// After two seconds of clock the pulse is running; scales read 250 ms apart must differ by
		// more than 0.01.
		run(2000);
		final float play = app.optionsScene.playButton.getScaleX(), more = app.optionsScene.moreGamesButton.getScaleX();
		run(250);
		assertNotEquals(play, app.optionsScene.playButton.getScaleX(), 0.01);
		assertNotEquals(more, app.optionsScene.moreGamesButton.getScaleX(), 0.01);
		// The ad label is a child of the more-games button, so it moves and pulses with it.
		assertSame(app.optionsScene.moreGamesButton, app.optionsScene.adLabel.getParent());
	}

	@Test
	public void backMovesBetweenScenesAndLeavesFromTheMenu() {
		launchToCompass();
		back();
		assertSame(app.continueScene, app.mEngine.getScene());
		back();
		assertSame(app.compassScene, app.mEngine.getScene());
		// Setting the scene name directly makes back act as for that scene: "alertDialogScene"
		// leaves the scene and activity as they are, "startScene" finishes the activity.
		app.currentSceneName = "alertDialogScene";
		back();
		assertSame(app.compassScene, app.mEngine.getScene());
		assertFalse(app.isFinishing());
		app.currentSceneName = "startScene";
		back();
		assertTrue(app.isFinishing());
	}

	@Test
	public void menuIconsOpenTheirPages() {
		launchToMenu();
		final MainMenuScene menu = app.optionsScene;
		tap(menu.firstIcon);
		// Each tap starts one activity; `nextStarted()` takes the next recorded intent.
		assertTrue(nextStarted().getDataString().startsWith("https://www.facebook.com/"));
		tap(menu.secondIcon);
		assertEquals("http://instagram.com/examplestudio", nextStarted().getDataString());
		tap(menu.thirdIcon);
		assertTrue(nextStarted().getDataString().endsWith("?id=com.privanex.compass"));
		// The third icon also stores "feedbackShown".
		assertTrue(prefs().getBoolean("feedbackShown", false));
		tap(menu.fourthIcon);
		final Intent chooser = nextStarted();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The share intent is wrapped in a chooser under EXTRA_INTENT.
		final Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("https://play.google.com/store/apps/details?id=com.privanex.compass", share.getStringExtra(Intent.EXTRA_TEXT));
		tap(menu.moreGamesButton);
		assertEquals("https://play.google.com/store/apps/developer?id=SamplePublisher", nextStarted().getDataString());
		final RectangularShape[] bottom = { menu.bottomIcon1, menu.bottomIcon2, menu.bottomIcon3, menu.bottomIcon4,
				menu.bottomIcon5, menu.bottomIcon6, menu.bottomIcon7, menu.bottomIcon8, menu.bottomIcon9 };
		// Bottom icons map in order to SISTER_APPS entries, so both lists must stay the same
		// length and order.
		for (int i = 0; i < bottom.length; i++) {
			tap(bottom[i]);
			assertEquals("https://play.google.com/store/apps/details?id=" + MainActivity.SISTER_APPS[i], nextStarted().getDataString());
		}
	}

	@Test
	public void privacySettingsWithdrawAndGiveConsent() {
		launchToMenu();
		tap(app.optionsScene.fifthIcon);
		AlertDialog settings = dialog();
		// The settings dialog shows the current mode as ": " plus the personal-ads string.
		assertNotNull(find(shadowOf(settings).getView(), ": " + app.getString(R.string.personal_ads)));
		clickText(settings, "Withdraw Consent");
		final AlertDialog confirm = dialog();
		assertFalse(settings.isShowing());
		click(confirm, DialogInterface.BUTTON_POSITIVE);
		assertEquals(2, app.consentMode);

		// After withdrawing, the same icon offers "Give Consent", which reopens the terms dialog;
		// accepting stores mode 1.
		tap(app.optionsScene.fifthIcon);
		settings = dialog();
		clickText(settings, "Give Consent");
		final AlertDialog terms = dialog();
		assertNotNull(find(shadowOf(terms).getView(), app.getString(R.string.webpage)));
		click(terms, DialogInterface.BUTTON_POSITIVE);
		assertEquals(1, prefs().getInt("consentMode", 0));
	}

	@Test
	public void headingFromTheSensorTurnsTheNeedleTowardsNorth() {
		// The orientation sensor is added before launch so the activity can register with it when
		// it starts.
		final SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
		final Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
		shadowOf(sensors).addSensor(orientation);
		launchToCompass();
		// A hundred events of heading 90, with 20 ms after each, give two seconds of clock; the
		// needle ends within 1 degree of -90, turned against the heading.
		for (int i = 0; i < 100; i++) {
			shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(orientation)
					.setTimestamp(i).setValues(new float[] { 90, 0, 0 }).build());
			run(20);
		}
		assertEquals(-90, app.compassScene.needle.getRotation(), 1);
		// Pausing must unregister the activity as a sensor listener.
		controller.pause();
		assertFalse(shadowOf(sensors).hasListener(app));
	}

	@Test
	public void draggingTheBezelTurnsIt() {
		launchToCompass();
		// A drag from (240, 200) to (440, 400) must turn the bezel by 90 degrees, within 1.
		touch(MotionEvent.ACTION_DOWN, 240, 200);
		touch(MotionEvent.ACTION_MOVE, 440, 400);
		assertEquals(90, app.compassScene.frame.getRotation(), 1);
	}

	@Test
	public void accuracyColoursTheBarsAndDimsTheScreen() {
		launchToCompass();
		final CompassScene compass = app.compassScene;
		// A null sensor is passed, which this path accepts; 500 ms lets colour and overlay fades
		// finish.
		app.onAccuracyChanged(null, SensorManager.SENSOR_STATUS_ACCURACY_LOW);
		run(500);
		assertEquals(0xbd / 255f, compass.led1.getRed(), 0.01);
		assertEquals(1, compass.overlay.getAlpha(), 0.01);
		app.onAccuracyChanged(null, SensorManager.SENSOR_STATUS_ACCURACY_HIGH);
		run(500);
		assertEquals(0x9f / 255f, compass.led3.getGreen(), 0.01);
		assertEquals(0, compass.overlay.getAlpha(), 0.01);
	}

	@Test
	public void helpButtonTogglesTheOverlayAndPulsesWhileDimmed() {
		launchToCompass();
		// The first tap dims the screen; while dimmed the help button pulses, and a second tap
		// clears the overlay.
		tap(app.compassScene.helpButton);
		run(2000);
		assertEquals(1, app.compassScene.overlay.getAlpha(), 0.01);
		final float scale = app.compassScene.helpButton.getScaleX();
		run(250);
		assertNotEquals(scale, app.compassScene.helpButton.getScaleX(), 0.01);
		tap(app.compassScene.helpButton);
		run(500);
		assertEquals(0, app.compassScene.overlay.getAlpha(), 0.01);
	}

	@Test
	public void themeToggleSwitchesAndIsRemembered() {
		launchToCompass();
		// The theme tap sets the background red to 0, and a fresh `launch()` keeps it.
		tap(app.compassScene.themeButton);
		assertEquals(0, app.compassScene.getBackground().getRed(), 0);
		launch();
		assertEquals(0, app.compassScene.getBackground().getRed(), 0);
	}
}
