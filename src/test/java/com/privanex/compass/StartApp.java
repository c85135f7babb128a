/*
 * Builds MainActivity once and runs the main looper for 150 steps of 20 ms, three seconds of
 * clock, with a short real sleep between steps. It then prints the engine's current scene as an
 * indented tree of entities, any visible banner in adContainer, and the latest dialog's text and
 * visible buttons, if that dialog is still showing. Colours print as hex through `rgb`.
 */
package com.privanex.compass;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.time.Duration;
import java.util.Locale;

import app.prefs.InitState;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.shape.RectangularShape;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start command (see README), not a test: launches MainActivity as Android's launcher would,
 * runs the main looper for a few seconds of clock so the engine's timer and frames run, and prints
 * what the screen shows: the current scene's entities, a banner and any dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void start() throws InterruptedException {
		// The platform's part at the process's start: the manifest's provider, which Robolectric skips.
		Robolectric.setupContentProvider(InitState.class);
		// `setup()` takes the activity through create, start and resume, as a launch would.
		final MainActivity app = Robolectric.buildActivity(MainActivity.class).setup().get();
		for (int i = 0; i < 150; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			// The real 5 ms sleep gives other threads time to post to the main looper before the
			// next idle.
			Thread.sleep(5);
		}
		// Whatever scene the engine shows after three seconds is printed: splash, menu, or one
		// under a dialog.
		final Scene scene = app.mEngine.getScene();
		System.out.printf(Locale.ROOT, "Scene %s (\"%s\"), background %s%n", scene.getClass().getSimpleName(),
				app.currentSceneName, rgb(scene.getBackground().getRed(), scene.getBackground().getGreen(), scene.getBackground().getBlue()));
		print(scene, "  ");
		// Only banners whose visibility is VISIBLE are reported.
		for (int i = 0; i < app.adContainer.getChildCount(); i++) {
			final View banner = app.adContainer.getChildAt(i);
			if (banner.getVisibility() == View.VISIBLE) {
				System.out.println("Banner " + banner.getClass().getName() + " over the top of the screen");
			}
		}
		final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The latest dialog may already be dismissed, so only a showing one is printed.
		if (dialog != null && dialog.isShowing()) {
			System.out.println("Dialog \"" + shadowOf(dialog).getTitle() + "\"");
			print(shadowOf(dialog).getView(), "  ");
			// Only the positive and negative buttons are listed, and a hidden one, such as the
			// consent dialog's negative button, is skipped.
			for (final int which : new int[] { DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE }) {
				final Button button = dialog.getButton(which);
				if (button != null && button.getVisibility() == View.VISIBLE) {
					System.out.println("  [" + button.getText() + "]");
				}
			}
		}
	}

	/**
	 * Walks the entity tree depth first, one line per child, adding two spaces of indent per
	 * level; hidden entities are still listed, marked "(hidden)".
	 */
	private static void print(Entity entity, String indent) {
		for (int i = 0; i < entity.getChildCount(); i++) {
			final Entity child = entity.getChildByIndex(i);
			final StringBuilder line = new StringBuilder(indent).append(child.getClass().getSimpleName())
					.append(String.format(Locale.ROOT, " at (%.0f, %.0f)", child.getX(), child.getY()));
			if (child instanceof RectangularShape) {
				line.append(String.format(Locale.ROOT, " size %.0fx%.0f", ((RectangularShape) child).getWidth(), ((RectangularShape) child).getHeight()));
			}
			// Scale is printed only when it isn't 1, so a pulsing button shows its scale at that
			// moment.
			if (child.getScaleX() != 1 || child.getScaleY() != 1) {
				line.append(String.format(Locale.ROOT, " scale %.2fx%.2f", child.getScaleX(), child.getScaleY()));
			}
			line.append(" colour ").append(rgb(child.getRed(), child.getGreen(), child.getBlue()))
					.append(String.format(Locale.ROOT, " alpha %.2f", child.getAlpha()));
			if (child instanceof Text) {
				line.append(" \"").append(((Text) child).getText()).append('"');
			}
			if (!child.isVisible()) {
				line.append(" (hidden)");
			}
			System.out.println(line);
			print(child, indent + "  ");
		}
	}

	/**
	 * Prints only TextView text, trimmed, all at the same indent; other leaf views print nothing.
	 */
	private static void print(View view, String indent) {
		if (view instanceof TextView) {
			System.out.println(indent + ((TextView) view).getText().toString().trim());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent);
			}
		}
	}

	/**
	 * Turns colour components from 0 to 1 into two-digit hex, e.g. (1, 0.5, 0) gives 255, 128
	 * (127.5 rounds up), 0, so "#ff8000".
	 */
	private static String rgb(float r, float g, float b) {
		return String.format(Locale.ROOT, "#%02x%02x%02x", Math.round(r * 255), Math.round(g * 255), Math.round(b * 255));
	}
}
