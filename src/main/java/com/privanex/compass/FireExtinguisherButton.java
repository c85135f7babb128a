/*
 * Sprite button whose touch-down hands off to the activity, which returns an integer mode; modes
 * of -3 and above are logged as a direct_button_clicked analytics event, and lower modes are not
 * logged.
 */
package com.privanex.compass;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Bottom icon: on touch-down it opens the fire extinguisher app's store listing and logs the result.
 */
final class FireExtinguisherButton extends Sprite {

   final MainMenuScene owner;


   FireExtinguisherButton(MainMenuScene owner, TextureRegion region, VertexBufferObjectManager vertexBufferManager) {
      super(0.0F, 0.0F, region, vertexBufferManager);
      this.owner = owner;
   }

   public final boolean onAreaTouched(TouchEvent event, float touchX, float touchY) {
      super.onAreaTouched(event, touchX, touchY);
      if(event.isActionDown()) {
         MainMenuScene scene = this.owner;
         int mode = scene.activity.openFireExtinguisherListing();
         if(mode >= -3) {
            // The label embeds the mode, so a mode of 2 yields directButtonMode_=_2.
            String label = "directButtonMode_=_" + Integer.toString(mode);
            scene.activity.logAnalyticsEvent("direct_button_clicked", label);
         }
      }

      // Returning true on every touch phase marks the touch as handled.
      return true;
   }
}
