// Stand-in for the AndEngine GLES2 engine (not served by a registry): plain state, no drawing.
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Holds the current scene and the update handlers, and while started runs a frame of a fixed
 * {@link #FRAME_MILLIS} ms step on the main looper's clock: the handlers, then the scene. Touches on
 * the surface reach the scene in camera coordinates.
 */
public class Engine {
	public static final long FRAME_MILLIS = 20;

	private final EngineOptions mEngineOptions;
	private final Camera mCamera;
	private final TextureManager mTextureManager = new TextureManager();
	private final FontManager mFontManager = new FontManager();
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private final SoundManager mSoundManager;
	private final List<IUpdateHandler> mUpdateHandlers = new CopyOnWriteArrayList<>();
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final Runnable mFrame = this::onFrame;
	private volatile Scene mScene;
	private boolean mRunning;

	public Engine(final EngineOptions pEngineOptions) {
		this.mEngineOptions = pEngineOptions;
		this.mCamera = pEngineOptions.getCamera();
		this.mSoundManager = pEngineOptions.getAudioOptions().needsSound() ? new SoundManager(5) : null;
	}

	public EngineOptions getEngineOptions() {
		return this.mEngineOptions;
	}

	public TextureManager getTextureManager() {
		return this.mTextureManager;
	}

	public FontManager getFontManager() {
		return this.mFontManager;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return this.mVertexBufferObjectManager;
	}

	public SoundManager getSoundManager() {
		if (this.mSoundManager == null) {
			throw new IllegalStateException("No sound: the engine options did not ask for it");
		}
		return this.mSoundManager;
	}

	public Scene getScene() {
		return this.mScene;
	}

	public void setScene(final Scene pScene) {
		this.mScene = pScene;
	}

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
		this.mUpdateHandlers.add(pUpdateHandler);
	}

	public void unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) {
		this.mUpdateHandlers.remove(pUpdateHandler);
	}

	public void start() {
		if (!this.mRunning) {
			this.mRunning = true;
			this.mHandler.postDelayed(this.mFrame, FRAME_MILLIS);
		}
	}

	public void stop() {
		this.mRunning = false;
		this.mHandler.removeCallbacks(this.mFrame);
	}

	/**
	 * Each frame passes a fixed 0.02 s to the handlers and the scene, however late the main looper
	 * runs it. AndEngine differs: its update thread passes the time actually measured since the
	 * last frame.
	 */
	private void onFrame() {
		this.onUpdate(FRAME_MILLIS / 1000f);
		if (this.mRunning) {
			this.mHandler.postDelayed(this.mFrame, FRAME_MILLIS);
		}
	}

	public void onUpdate(final float pSecondsElapsed) {
		for (final IUpdateHandler handler : this.mUpdateHandlers) {
			handler.onUpdate(pSecondsElapsed);
		}
		final Scene scene = this.mScene;
		if (scene != null) {
			scene.onUpdate(pSecondsElapsed);
		}
	}

	/** A touch on the surface view, scaled from the view's size to the camera's. */
	public boolean onTouch(final View pView, final MotionEvent pMotionEvent) {
		final Scene scene = this.mScene;
		if (scene == null) {
			return false;
		}
		final float scaleX = pView.getWidth() > 0 ? this.mCamera.getWidth() / pView.getWidth() : 1;
		final float scaleY = pView.getHeight() > 0 ? this.mCamera.getHeight() / pView.getHeight() : 1;
		final int index = pMotionEvent.getActionIndex();
		final int action = pMotionEvent.getActionMasked();
		final int sceneAction = action == MotionEvent.ACTION_POINTER_DOWN ? TouchEvent.ACTION_DOWN : action == MotionEvent.ACTION_POINTER_UP ? TouchEvent.ACTION_UP : action;
		return scene.onSceneTouchEvent(TouchEvent.obtain(pMotionEvent.getX(index) * scaleX, pMotionEvent.getY(index) * scaleY, sceneAction, pMotionEvent.getPointerId(index)));
	}

	public void onDestroy() {
		this.stop();
		if (this.mSoundManager != null) {
			this.mSoundManager.releaseAll();
		}
	}
}
