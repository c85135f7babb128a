/*
 * Builds the main menu for a fixed 480 by 800 scene. It has a full-size background sprite, a
 * COMPASS title, pulsing PLAY and MORE GAMES buttons with an "(Ad)" tag, a top row of five 50-unit
 * icon buttons, a caption and a bottom row of nine 48-unit icon buttons. Every element takes its
 * texture region, font, title position and vertex buffer manager from the MainActivity passed in,
 * and each button or modifier subclass receives this scene. All layout runs once in the
 * constructor, which ends by sorting children so the z-indices set along the way take effect.
 */
package com.privanex.compass;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;

public final class MainMenuScene extends Scene {

    final MainActivity activity;
    /**
     * Sprite covering the whole 480 by 800 scene from squareAltRegion. It keeps the default
     * z-index, so elements given z 3 or 10 draw above it once sortChildren runs.
     */
    Sprite backgroundSprite;

    CenteredText title;
    CenteredText playButton;
    CenteredText moreGamesButton;
    /**
     * Attached as a child of moreGamesButton rather than the scene, so its position is in that
     * button's local coordinates and it follows the button's scale and pulse.
     */
    CenteredText adLabel;

    /**
     * playPulse drives PLAY and moreGamesPulse drives MORE GAMES. Each is a ScaleModifier subclass
     * constructed with this scene.
     */
    ScaleModifier playPulse;
    ScaleModifier idlePulse;
    ScaleModifier moreGamesPulse;
    ScaleModifier rotateModifier;

    /**
     * Top icon row, left to right: Facebook, Instagram, rate, share and consent buttons, each
     * sized 50 by 50 and placed 55 apart.
     */
    Sprite firstIcon;
    Sprite secondIcon;
    Sprite thirdIcon;
    Sprite fourthIcon;
    Sprite fifthIcon;

    CenteredText similarLabel;

    /**
     * Bottom row of nine 48 by 48 buttons, each placed 53 to the right of the one before.
     */
    Sprite bottomIcon1;
    Sprite bottomIcon2;
    Sprite bottomIcon3;
    Sprite bottomIcon4;
    Sprite bottomIcon5;
    Sprite bottomIcon6;
    Sprite bottomIcon7;
    Sprite bottomIcon8;
    Sprite bottomIcon9;

    //CONSTRUCTOR

    public MainMenuScene(MainActivity activity) {

        super();

        this.activity = activity;

        // Every position below is derived from these two numbers, so changing them moves the whole
        // layout.
        final float sceneWidth = 480;
        final float sceneHeight = 800;

        this.backgroundSprite = new SizedMenuSprite(
                this,
                sceneWidth, sceneHeight,
                activity.squareAltRegion, activity.vertexBufferManager);
        attachChild(backgroundSprite);

        this.setBackground(
                new Background(1.0f, 1.0f, 1.0f));

        final float centerX = sceneWidth / 2;

        this.title = new CenteredText(
                activity,
                centerX,
                activity.titleY,
                "COMPASS",
                activity.font);

        title.setMessage("COMPASS");
        // Each colour channel is passed to parseHexColor as a two-digit hex string; 4e, 75, c4
        // gives the title a blue tone.
        title.setColor(
                MainActivity.parseHexColor("4e"),
                MainActivity.parseHexColor("75"),
                MainActivity.parseHexColor("c4"));

        attachChild(title);
        // The skew centre is set from the text's measured size after it is attached, so any skew
        // pivots about its middle.
        title.setSkewCenter(title.getWidth() / 2, title.getHeight() / 2);
        title.setZIndex(10);

        this.playButton = new PlayButton(
                this,
                centerX,
                activity.font);

        playButton.setMessage("PLAY");
        playButton.setColor(
                MainActivity.parseHexColor("31"),
                MainActivity.parseHexColor("e1"),
                MainActivity.parseHexColor("84"));

        attachChild(playButton);
        playButton.setSkewCenter(playButton.getWidth() / 2, playButton.getHeight() / 2);
        playButton.setZIndex(10);

        // Only registered entities get onAreaTouched from the scene. The title and caption are
        // never registered, so they ignore touches.
        registerTouchArea(playButton);

        this.moreGamesButton = new MoreGamesButton(
                this,
                centerX,
                activity.font);

        moreGamesButton.setMessage("MORE GAMES");
        moreGamesButton.setColor(
                MainActivity.parseHexColor("e8"),
                MainActivity.parseHexColor("a7"),
                MainActivity.parseHexColor("53"));

        attachChild(moreGamesButton);
        moreGamesButton.setZIndex(10);
        registerTouchArea(moreGamesButton);
        // Base scale 0.8, so its pulse below runs from 0.72 to 0.8, which is 0.9×0.8 to 1×0.8, the
        // same relative swing as PLAY.
        moreGamesButton.setScale(0.8f);
        moreGamesButton.setSkewCenter(moreGamesButton.getWidth() / 2, moreGamesButton.getHeight() / 2);

        // Coordinates are local to moreGamesButton: an x equal to the button's width puts the tag
        // at its right edge, and a y of minus half its height plus 5 shifts it vertically.
        this.adLabel = new CenteredText(
                activity,
                moreGamesButton.getWidth(),
                -moreGamesButton.getHeight() / 2 + 5,
                "(Ad)",
                activity.font);

        adLabel.setMessage("(Ad)");
        adLabel.setColor(
                MainActivity.parseHexColor("e8"),
                MainActivity.parseHexColor("a7"),
                MainActivity.parseHexColor("53"));

        adLabel.setZIndex(10);
        // The tag uses the shared font at a quarter size; the parent's 0.8 scale multiplies in,
        // giving 0.2 on screen.
        adLabel.setScale(0.25f);
        adLabel.setSkewCenter(adLabel.getWidth() / 2, adLabel.getHeight() / 2);
        moreGamesButton.attachChild(adLabel);

        this.playPulse = new PulseModifierLarge(this);
        // Arguments are the duration, then from and to scale on x and on y, so PLAY grows from 0.9
        // to 1 over 0.5 seconds.
        playPulse.reset(0.5f, 0.9f, 1f, 0.9f, 1f);

        playButton.registerEntityModifier(playPulse);

        this.idlePulse = new PulseModifierMedium(this);

        this.moreGamesPulse = new PulseModifierSmall(this);
        moreGamesPulse.reset(0.5f, 0.72f, 0.8f, 0.72f, 0.8f);

        moreGamesButton.registerEntityModifier(moreGamesPulse);

        this.rotateModifier = new PulseModifierTiny(this);

        this.firstIcon = new FacebookButtonSprite(this,
                activity.facebookRegion,
                activity.vertexBufferManager);

        firstIcon.setSize(50, 50);
        // The row position uses the first icon's height after sizing: 800 - 50 - 5 = 745 is the
        // bottom row's y, and the top row sits 105 away at 640.
        float rowHeight = sceneHeight - firstIcon.getHeight() - 5;
        float topRowY = rowHeight - 105;
        // x = 240 - 50 - 3 - 55 - 26 = 106. With each next icon 55 further right, the five icons
        // start at 106, 161, 216, 271 and 326.
        firstIcon.setPosition(
                centerX - 50 - 3 - 55 - 26,
                topRowY);
        firstIcon.setZIndex(3);

        attachChild(firstIcon);

        this.secondIcon = new InstagramButtonSprite(this,
                activity.instaRegion,
                activity.vertexBufferManager);

        secondIcon.setSize(50, 50);
        secondIcon.setPosition(firstIcon.getX() + 50 + 5, topRowY);
        secondIcon.setZIndex(3);

        attachChild(secondIcon);

        registerTouchArea(firstIcon);
        registerTouchArea(secondIcon);
        // These replace the z-index of 3 set above; only the value held when sortChildren runs
        // matters.
        firstIcon.setZIndex(10);
        secondIcon.setZIndex(10);

        this.thirdIcon = new RateButton(this,
                activity.rateRegion,
                activity.vertexBufferManager);

        thirdIcon.setSize(50, 50);
        thirdIcon.setPosition(secondIcon.getX() + 50 + 5, topRowY);

        attachChild(thirdIcon);
        registerTouchArea(thirdIcon);
        thirdIcon.setZIndex(10);

        this.fourthIcon = new ShareButton(this,
                activity.shareRegion,
                activity.vertexBufferManager);

        fourthIcon.setSize(50, 50);
        fourthIcon.setPosition(thirdIcon.getX() + 50 + 5, topRowY);

        attachChild(fourthIcon);
        registerTouchArea(fourthIcon);
        fourthIcon.setZIndex(10);

        fifthIcon = new ConsentButtonSprite(this,
                activity.infoRegion,
                activity.vertexBufferManager);

        fifthIcon.setSize(50, 50);
        fifthIcon.setPosition(fourthIcon.getX() + 50 + 5, topRowY);

        attachChild(fifthIcon);
        registerTouchArea(fifthIcon);
        fifthIcon.setZIndex(10);

        firstIcon.setSkewCenter(firstIcon.getWidth() / 2, firstIcon.getHeight() / 2);
        secondIcon.setSkewCenter(secondIcon.getWidth() / 2, secondIcon.getHeight() / 2);
        thirdIcon.setSkewCenter(thirdIcon.getWidth() / 2, thirdIcon.getHeight() / 2);

        // Caption for the bottom row at y 800 - 140 = 660. It is scaled to 0.3 after its skew
        // centre is taken from the unscaled size.
        similarLabel = new CenteredText(
                activity,
                centerX,
                sceneHeight - 140,
                "Similar apps on Google Play (ads):",
                activity.font);

        similarLabel.setMessage("Similar apps on Google Play (ads):");
        similarLabel.setColor(
                MainActivity.parseHexColor("00"),
                MainActivity.parseHexColor("ba"),
                MainActivity.parseHexColor("ff"));

        attachChild(similarLabel);
        similarLabel.setSkewCenter(similarLabel.getWidth() / 2, similarLabel.getHeight() / 2);
        similarLabel.setScale(0.3f);
        similarLabel.setZIndex(10);

        bottomIcon1 = new FireExtinguisherButton(this,
                activity.fireExtinguisherRegion,
                activity.vertexBufferManager);

        bottomIcon1.setSize(48, 48);
        // The bottom row starts at x 5 and steps 48 + 5 = 53, so the nine icons start at 5, 58,
        // 111, 164, 217, 270, 323, 376 and 429. The ninth ends at 477, inside the 480 width.
        bottomIcon1.setPosition(5, rowHeight);
        attachChild(bottomIcon1);
        registerTouchArea(bottomIcon1);
        bottomIcon1.setZIndex(10);
        bottomIcon1.setSkewCenter(bottomIcon1.getWidth() / 2, bottomIcon1.getHeight() / 2);

        bottomIcon2 = new SchoolBellButton(this,
                activity.schoolBellRegion,
                activity.vertexBufferManager);

        bottomIcon2.setSize(48, 48);
        bottomIcon2.setPosition(bottomIcon1.getX() + 48 + 5, rowHeight);
        attachChild(bottomIcon2);
        registerTouchArea(bottomIcon2);
        bottomIcon2.setZIndex(10);
        bottomIcon2.setSkewCenter(bottomIcon2.getWidth() / 2, bottomIcon2.getHeight() / 2);

        bottomIcon3 = new MagicWandButton(this,
                activity.magicWandRegion,
                activity.vertexBufferManager);

        bottomIcon3.setSize(48, 48);
        bottomIcon3.setPosition(bottomIcon2.getX() + 48 + 5, rowHeight);
        attachChild(bottomIcon3);
        registerTouchArea(bottomIcon3);
        bottomIcon3.setZIndex(10);
        bottomIcon3.setSkewCenter(bottomIcon3.getWidth() / 2, bottomIcon3.getHeight() / 2);

        bottomIcon4 = new WhistleButton(this,
                activity.whistleRegion,
                activity.vertexBufferManager);

        bottomIcon4.setSize(48, 48);
        bottomIcon4.setPosition(bottomIcon3.getX() + 48 + 5, rowHeight);
        attachChild(bottomIcon4);
        registerTouchArea(bottomIcon4);
        bottomIcon4.setZIndex(10);
        bottomIcon4.setSkewCenter(bottomIcon4.getWidth() / 2, bottomIcon4.getHeight() / 2);

        bottomIcon5 = new NunchakuButton(this,
                activity.nunchakuRegion,
                activity.vertexBufferManager);

        bottomIcon5.setSize(48, 48);
        bottomIcon5.setPosition(bottomIcon4.getX() + 48 + 5, rowHeight);
        attachChild(bottomIcon5);
        registerTouchArea(bottomIcon5);
        bottomIcon5.setZIndex(10);
        bottomIcon5.setSkewCenter(bottomIcon5.getWidth() / 2, bottomIcon5.getHeight() / 2);

        bottomIcon6 = new SprayButton(this,
                activity.sprayRegion,
                activity.vertexBufferManager);

        bottomIcon6.setSize(48, 48);
        bottomIcon6.setPosition(bottomIcon5.getX() + 48 + 5, rowHeight);
        attachChild(bottomIcon6);
        registerTouchArea(bottomIcon6);
        bottomIcon6.setZIndex(10);
        bottomIcon6.setSkewCenter(bottomIcon6.getWidth() / 2, bottomIcon6.getHeight() / 2);

        bottomIcon7 = new ChainsawButton(this,
                activity.chainsawRegion,
                activity.vertexBufferManager);

        bottomIcon7.setSize(48, 48);
        bottomIcon7.setPosition(bottomIcon6.getX() + 48 + 5, rowHeight);
        attachChild(bottomIcon7);
        registerTouchArea(bottomIcon7);
        bottomIcon7.setZIndex(10);
        bottomIcon7.setSkewCenter(bottomIcon7.getWidth() / 2, bottomIcon7.getHeight() / 2);

        bottomIcon8 = new SoundMeterButton(this,
                activity.soundMeterRegion,
                activity.vertexBufferManager);

        bottomIcon8.setSize(48, 48);
        bottomIcon8.setPosition(bottomIcon7.getX() + 48 + 5, rowHeight);
        attachChild(bottomIcon8);
        registerTouchArea(bottomIcon8);
        bottomIcon8.setZIndex(10);
        bottomIcon8.setSkewCenter(bottomIcon8.getWidth() / 2, bottomIcon8.getHeight() / 2);

        bottomIcon9 = new MetalDetectorButton(this,
                activity.metalDetectorRegion,
                activity.vertexBufferManager);

        bottomIcon9.setSize(48, 48);
        bottomIcon9.setPosition(bottomIcon8.getX() + 48 + 5, rowHeight);
        attachChild(bottomIcon9);
        registerTouchArea(bottomIcon9);
        bottomIcon9.setZIndex(10);
        bottomIcon9.setSkewCenter(bottomIcon9.getWidth() / 2, bottomIcon9.getHeight() / 2);

        // Reorders children by z-index. Without this call, draw order stays the attach order and
        // the setZIndex calls above have no visible effect.
        sortChildren();
    }
}
