/*
 * Menu sprite that, on touch-down, opens the app's store page first and then sets feedbackShown
 * and saves preferences: the same steps ConfirmClickListener takes, in a different order. Every
 * touch event is consumed.
 */
package com.privanex.compass;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Menu button that opens this app's store page and records that feedback has been shown.
 */
final class RateButton extends Sprite {

   final MainMenuScene owner;


   RateButton(MainMenuScene owner, TextureRegion region, VertexBufferObjectManager vertexBufferManager) {
      super(0.0F, 0.0F, region, vertexBufferManager);
      this.owner = owner;
   }

   public final boolean onAreaTouched(TouchEvent event, float touchX, float touchY) {
      super.onAreaTouched(event, touchX, touchY);
      if(event.isActionDown()) {
         MainMenuScene scene = this.owner;
         scene.activity.openStorePage();
         MainActivity activity = scene.activity;
         activity.feedbackShown = true;
         activity.savePreferences();
      }

      // Returning true for every phase keeps the touch from being passed on as unhandled.
      return true;
   }
}
