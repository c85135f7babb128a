/*
 * A "CONTINUE" text on a ContinueScene that switches play back when touched. On touch down it
 * names gameScene as current and sets the engine's scene to the activity's compass scene.
 */
package com.privanex.compass;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;

final class ContinueButton extends CenteredText {

    final ContinueScene pauseScene;

    ContinueButton(ContinueScene continueScene, float x, float y, Font font) {

        super(continueScene.activity, x, y, "CONTINUE", font);

        pauseScene = continueScene;
    }

    public final boolean onAreaTouched(TouchEvent event, float touchX, float touchY) {

        super.onAreaTouched(event, touchX, touchY);

        if (event.isActionDown()) {
            ContinueScene continueScene = this.pauseScene;

            MainActivity mainActivity = continueScene.activity;
            mainActivity.currentSceneName = "gameScene";

            continueScene.activity.mEngine.setScene(continueScene.activity.compassScene);
        }

        // Returns true for every touch phase, so move and up events are consumed even though only
        // a touch down switches scenes.
        return true;
    }
}
