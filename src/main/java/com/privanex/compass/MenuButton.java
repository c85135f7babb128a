/*
 * The MENU label of the continue scene. On touch-down it sets the activity's defaultSceneName to
 * startScene, then calls tryStartInGameAd.
 */
package com.privanex.compass;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;

final class MenuButton extends CenteredText {
    final ContinueScene scene;

    MenuButton(ContinueScene scene, float centerX, float centerY, Font font) {
        super(scene.activity, centerX, centerY, "MENU", font);
        this.scene = scene;
    }

    @Override
    public boolean onAreaTouched(TouchEvent event, float x, float y) {
        // The base CenteredText handler runs first on every event, but its result is discarded and
        // true is always returned.
        super.onAreaTouched(event, x, y);

        if (event.isActionDown()) {
            scene.activity.defaultSceneName = "startScene";
            scene.activity.tryStartInGameAd();
        }

        return true;
    }
}
