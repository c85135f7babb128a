/*
 * Builds a compass scene on a 480x800 camera: shadow, frame, dial and needle layers centred on
 * screen, three accuracy bars, a full-screen calibration overlay and three buttons, with z indexes
 * fixing the draw order. The scene then registers a RotationUpdateHandler on itself.
 * updateLedColors reads the activity's sensorAccuracy, recolours the bars, and calls toggleOverlay
 * to fade the overlay in on low or unreliable accuracy and out on high accuracy. The dimmed flag,
 * shared by both methods, ensures a fade starts only when the state actually changes.
 */
package com.privanex.compass;

import android.hardware.SensorManager;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public final class CompassScene extends Scene {

	Sprite frame, dial, shadow, needle, led1, led2, led3;

	Sprite menuButton, helpButton, themeButton;

	Sprite overlay;

	/**
	 * Size of each compass layer, centred at (480/2-450/2, 800/2-450/2) = (15, 175).
	 */
	float width = 450, height = 450;
	/**
	 * The offsets 314 and 127 are scaled by these factors to place the needle relative to the
	 * frame: about (15+194.4, 175+78.9). With a needle size of about 57.6x296.5, its centre falls
	 * near (238, 402), close to the compass centre at (240, 400).
	 */
	float needleOffsetX = .6189821428571428F;
	float needleOffsetY = .621547F;

	float startX = 0, startY = 0, deltaX = 0, deltaY = 0, tilt = 0;

	int mode = 0;

	final MainActivity activity;

	float barSize = 10.0f;

	/**
	 * True while the calibration overlay is faded in; toggleOverlay flips it.
	 */
	boolean dimmed = false;
	AlphaModifier overlayFade;
	ScaleModifier overlayPulse;
	ScaleModifier yScaleModifier;
	float overlayScale = 1;

	public CompassScene(final MainActivity activity)
	{

		super();

		this.activity = activity;

		final float cameraWidth = 480, cameraHeight = 800;

		setBackground(new Background(1,1,1));

		this.frame = new DitheredSprite(this, cameraWidth/2-width/2,cameraHeight/2-height/2,width,height, activity.bodyRegion, activity.vertexBufferManager);

		frame.setZIndex(10);
		attachChild(frame);
		frame.setRotationCenter(width*.5f, height*.5f);
		
		this.dial = new DialSprite(this, cameraWidth/2-width/2,cameraHeight/2-height/2,width,height, activity.body2Region, activity.vertexBufferManager);

		dial.setZIndex(11);
		attachChild(dial);
		dial.setRotationCenter(width*.5f, height*.5f);

		// Only the dial among the compass layers receives touches.
		this.registerTouchArea(dial);

		// The shadow is shifted 2.2% of the size (9.9 px) right and down, and its z index 0 draws
		// it under everything else.
		this.shadow = new DitheredIconSprite(this, cameraWidth/2-width/2+width*.022f, cameraHeight/2-height/2+height*.022f, width, height, activity.shadowRegion, activity.vertexBufferManager);

		shadow.setZIndex(0);
		attachChild(shadow);
		shadow.setRotationCenter(width*.5f, height*.5f);

		this.needle = new DitheredBodySprite(this, frame.getX()+314*needleOffsetX, frame.getY()+127*needleOffsetY,width*93/727,height*477/724, activity.arrowRegion, activity.vertexBufferManager);

		needle.setZIndex(12);
		attachChild(needle);
		needle.setRotationCenter(needle.getWidth()/2, needle.getHeight()/2);

		// Each bar is 10 wide and 30 tall, placed 12 px apart. The scale centre sits on the bottom
		// edge, so the Y scales .33, .66 and 1 give heights of about 9.9, 19.8 and 30, forming an
		// ascending staircase.
		led1 = new Sprite(20,20,barSize,barSize*3f, activity.squareAltRegion, activity.vertexBufferManager);
		attachChild(led1);
		led1.setScaleCenter(led1.getWidth()/2, led1.getHeight());
		led1.setScaleY(.33f);
		led1.setZIndex(20);

		led2 = new Sprite(led1.getX()+barSize+2,led1.getY(),barSize,barSize*3f, activity.squareAltRegion, activity.vertexBufferManager);
		attachChild(led2);
		led2.setScaleCenter(led2.getWidth()/2, led2.getHeight());
		led2.setScaleY(.66f);
		led2.setZIndex(20);

		led3 = new Sprite(led2.getX()+barSize+2,led2.getY(),barSize,barSize*3f, activity.squareAltRegion, activity.vertexBufferManager);
		attachChild(led3);
		led3.setScaleCenter(led3.getWidth()/2, led3.getHeight());
		led3.setScaleY(1f);
		led3.setZIndex(20);

		// The overlay starts fully transparent, and its fade modifier starts with zero duration
		// until toggleOverlay resets it.
		overlay = new Sprite(0,0,cameraWidth, cameraHeight, activity.calibrationRegion, activity.vertexBufferManager);
		attachChild(overlay);
		// Z index 19 draws the overlay above the compass layers (0 to 12) but below the bars and
		// the help button (20).
		overlay.setZIndex(19);
		overlay.setAlpha(0);
		overlayFade = new AlphaModifier(0,0,0);

		menuButton = new ContinueIconSprite(this, cameraHeight-60, activity.homeRegion, activity.vertexBufferManager);
		attachChild(menuButton);
		registerTouchArea(menuButton);

		themeButton = new ThemeToggleSprite(this, cameraWidth-70, cameraHeight-60, activity.rectangleRegion, activity.vertexBufferManager);
		themeButton.setColor(0,0,0);
		attachChild(themeButton);
		registerTouchArea(themeButton);

		// A backgroundMode of 0 gives a white background with a light-gray theme button; any other
		// value gives black with dark gray.
		if(activity.backgroundMode == 0) {
			this.themeButton.setColor(0.8f, 0.8f, 0.8f);
			setBackground(new Background(1.0f,1.0f,1.0f));
		}
		else
		{
			this.themeButton.setColor(0.2f, 0.2f, 0.2f);
			setBackground(new Background(0f,0f,0f));
		}

		helpButton = new HelpButton(this, cameraHeight-60, activity.hintRegion, activity.vertexBufferManager);
		attachChild(helpButton);
		registerTouchArea(helpButton);
		helpButton.setZIndex(20);

		helpButton.setScaleCenter(helpButton.getWidth()/2,helpButton.getHeight()/2);

		overlayPulse = new XScaleModifier(this);
		// Scales the help button from its current scale to 1 on both axes over half a second.
		overlayPulse.reset(.5f ,	helpButton.getScaleX(),1,	helpButton.getScaleY(),1);
		helpButton.registerEntityModifier(overlayPulse);

		yScaleModifier = new YScaleModifier(this);

		// Z indexes were set after attaching, so the children must be sorted for the draw order to
		// follow them.
		sortChildren();
		
		this.registerUpdateHandler(new RotationUpdateHandler(this));
	};
	
	public final void updateLedColors()
	{
		// Accuracy values above HIGH return early, while any other value that is neither MEDIUM
		// nor HIGH, including negatives, falls to the default branch and lights one red bar.
		final int accuracy = activity.sensorAccuracy;
		// Values above the highest known accuracy leave the indicator unchanged
		if(accuracy > SensorManager.SENSOR_STATUS_ACCURACY_HIGH)
		{
			return;
		}
		switch (accuracy)
		{
			case SensorManager.SENSOR_STATUS_UNRELIABLE:
			case SensorManager.SENSOR_STATUS_ACCURACY_LOW:
			default:
/*
 * Red
 */
				led1.setColor(MainActivity.parseHexColor("bd"),MainActivity.parseHexColor("2a"),MainActivity.parseHexColor("2a"));
/* 
* Gray
*/
				led2.setColor(MainActivity.parseHexColor("ee"),MainActivity.parseHexColor("ee"),MainActivity.parseHexColor("ee"));
				led3.setColor(MainActivity.parseHexColor("ee"),MainActivity.parseHexColor("ee"),MainActivity.parseHexColor("ee"));
				// Guarded so repeated low readings keep the overlay dimmed instead of toggling it
				// back.
				if(!dimmed)
				{
					toggleOverlay();
				}
				break;
			case SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM:
/* 
* Yellow
*/
				led1.setColor(MainActivity.parseHexColor("f1"),MainActivity.parseHexColor("da"),MainActivity.parseHexColor("15"));
				led2.setColor(MainActivity.parseHexColor("f1"),MainActivity.parseHexColor("da"),MainActivity.parseHexColor("15"));
/* 
* Gray
*/
				led3.setColor(MainActivity.parseHexColor("ee"),MainActivity.parseHexColor("ee"),MainActivity.parseHexColor("ee"));
				break;
			case SensorManager.SENSOR_STATUS_ACCURACY_HIGH:
/*
* Green
*/
				led1.setColor(MainActivity.parseHexColor("1e"),MainActivity.parseHexColor("9f"),MainActivity.parseHexColor("1e"));
				led2.setColor(MainActivity.parseHexColor("1e"),MainActivity.parseHexColor("9f"),MainActivity.parseHexColor("1e"));
				led3.setColor(MainActivity.parseHexColor("1e"),MainActivity.parseHexColor("9f"),MainActivity.parseHexColor("1e"));
				// Clears the overlay only if it is currently dimmed.
				if(dimmed)
				{
					toggleOverlay();
				}
				break;
		}
	}

	public final void toggleOverlay()
	{
		if(!dimmed)
		{
			dimmed = true;
			// The single modifier is unregistered before reset and re-registered, so it is never
			// attached twice. Each fade starts from the current alpha, so a reversal mid-fade does
			// not jump.
			overlay.unregisterEntityModifier(overlayFade);
			overlayFade.reset(.25f, overlay.getAlpha(), 1);
			overlay.registerEntityModifier(overlayFade);
			overlayScale = .8f;
		}
		else
		{
			dimmed = false;
			overlay.unregisterEntityModifier(overlayFade);
			overlayFade.reset(.25f, overlay.getAlpha(), 0);
			overlay.registerEntityModifier(overlayFade);
			overlayScale = 1;
		}
	}
}
