/*
 * Builds a white scene holding two tappable labels centred on a fixed 480-wide layout: a CONTINUE
 * button and a half-scale MENU button below it, each tinted from MainActivity.parseHexColor
 * values.
 */
package com.privanex.compass;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.opengl.font.Font;

public final class ContinueScene extends Scene {
    final MainActivity activity;

    CenteredText continueButton;
    CenteredText menuButton;

    public ContinueScene(MainActivity context) {
        activity = context;

        setBackground(new Background(1, 1, 1));

        // Positions come from these fixed dimensions, not from the screen: centerX is 240, and the
        // buttons sit at y 240 (height / 10) and y 480 (height * 2 / 10).
        float width = 480;
        float height = 2400;
        float centerX = width / 2;


        continueButton = new ContinueButton(this, centerX, height / 10, activity.font);
        continueButton.setMessage("CONTINUE");
        continueButton.setColor(MainActivity.parseHexColor("31"), MainActivity.parseHexColor("e1"), MainActivity.parseHexColor("84"));
        attachChild(continueButton);
        // The skew centre is taken from the label's measured size after its text is set, so it
        // falls at the middle of the label.
        continueButton.setSkewCenter(continueButton.getWidth() / 2, continueButton.getHeight() / 2);
        continueButton.setZIndex(10);
        // Registering the touch area is what lets the button's onAreaTouched receive events;
        // without it the label is drawn but cannot be tapped.
        registerTouchArea(continueButton);

        menuButton = new MenuButton(this, centerX, height * 2 / 10, activity.font);
        menuButton.setMessage("MENU");
        menuButton.setColor(MainActivity.parseHexColor("e8"), MainActivity.parseHexColor("a7"), MainActivity.parseHexColor("53"));
        attachChild(menuButton);
        // Scaling the MENU label to half size makes it smaller than CONTINUE while keeping the
        // same font.
        menuButton.setScale(0.5F);
        menuButton.setSkewCenter(menuButton.getWidth() / 2, menuButton.getHeight() / 2);
        menuButton.setZIndex(10);
        registerTouchArea(menuButton);
    }
}
