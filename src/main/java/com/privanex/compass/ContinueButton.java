package com.privanex.compass;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;

/**
 * CONTINUE text button that returns from the pause scene to the compass scene.
 */
final class ContinueButton extends LoadingText {

    final ContinueScene pauseScene;

    ContinueButton(ContinueScene continueScene, float x, float f10, Font font) {

        super(continueScene.activity, x, f10, "CONTINUE", font);

        pauseScene = continueScene;
    }

    public final boolean onAreaTouched(TouchEvent event, float f, float f2) {

        // Base handling still runs first; the switch happens only on touch down.
        super.onAreaTouched(event, f, f2);

        if (event.isActionDown()) {
            ContinueScene continueScene = this.pauseScene;

            MainActivity mainActivity = continueScene.activity;
            String str = "gameScene";

            // The scene name is set before the engine switches scenes, so both agree.
            mainActivity.currentSceneName = str;

            continueScene.activity.mEngine.setScene(continueScene.activity.compassScene);
        }

        // Always true, so the touch is consumed for every action, not only down.
        return true;
    }
}
