package com.privanex.compass;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.prefs.InitState;

import org.andengine.entity.Entity;
import org.andengine.entity.shape.RectangularShape;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** Starts MainActivity as Android does and works it as a user would: the tests' common steps. */
abstract class AppTestBase {
	ActivityController<MainActivity> controller;
	MainActivity app;

	static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("MainActivity", Context.MODE_PRIVATE);
	}

	/** Starts the app as the launcher would and runs it until the splash has gone. */
	MainActivity launch() {
		// Ends the earlier activity first; prefs are kept, so a second launch in one test acts as
		// a later run.
		if (controller != null) {
			controller.pause().stop().destroy();
		}
		// Forgets earlier dialogs, so getLatestAlertDialog sees only this launch's.
		ShadowAlertDialog.reset();
		// The platform creates the manifest's provider when the process starts; Robolectric doesn't.
		Robolectric.setupContentProvider(InitState.class);
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		app = controller.get();
		runUntil(() -> app.gameLoaded);
		return app;
	}

	/** Runs the main looper by the engine's clock (threads post to it) until the condition holds. */
	static void runUntil(BooleanSupplier condition) {
		// At most 600 steps of 20 ms, 12 s of looper clock; the real sleep lets the engine's
		// threads post between steps.
		for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		// Fails the test if the limit ran out before the condition held.
		assertTrue(condition.getAsBoolean());
	}

	static void run(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/**
	 * Waits until a dialog is actually showing, not merely created.
	 */
	AlertDialog dialog() {
		runUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	static void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		run(20);
	}

	/** Clicks the dialog's text view that holds the given text. */
	static void clickText(AlertDialog dialog, String text) {
		final View view = find(shadowOf(dialog).getView(), text);
		assertNotNull(text, view);
		view.performClick();
		run(20);
	}

	static View find(View view, String text) {
		if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
			return view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				final View found = find(((ViewGroup) view).getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** A finger on the screen at camera coordinates, through the engine's surface view. */
	void touch(int action, float x, float y) {
		final View surface = ((ViewGroup) app.findViewById(android.R.id.content)).getChildAt(0);
		// The camera is 480x800: a 960x1600 surface gives sx = sy = 2, so camera x 240 lands on
		// pixel 480. Before layout (size 0) coordinates pass through unchanged.
		final float sx = surface.getWidth() > 0 ? surface.getWidth() / 480f : 1;
		final float sy = surface.getHeight() > 0 ? surface.getHeight() / 800f : 1;
		final long now = SystemClock.uptimeMillis();
		final MotionEvent event = MotionEvent.obtain(now, now, action, x * sx, y * sy, 0);
		surface.dispatchTouchEvent(event);
		event.recycle();
		run(20);
	}

	void tap(RectangularShape shape) {
		final Entity parent = shape.getParent();
		// Centre of the shape; only the direct parent's offset is added, and neither scale nor
		// rotation is.
		final float x = shape.getX() + shape.getWidth() / 2 + (parent == null ? 0 : parent.getX());
		final float y = shape.getY() + shape.getHeight() / 2 + (parent == null ? 0 : parent.getY());
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	void back() {
		app.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		app.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		run(20);
	}

	Intent nextStarted() {
		return shadowOf(app).getNextStartedActivity();
	}

	/** A later run: consent given, the rating prompt not due. */
	MainActivity launchToMenu() {
		// 1 skips the consent dialog and 5 keeps the rating prompt from showing.
		prefs().edit().putInt("consentMode", 1).putInt("alertShown", 5).commit();
		launch();
		runUntil(() -> app.mEngine.getScene() == app.optionsScene);
		return app;
	}

	MainActivity launchToCompass() {
		launchToMenu();
		tap(app.optionsScene.playButton);
		runUntil(() -> app.mEngine.getScene() == app.compassScene);
		return app;
	}
}
