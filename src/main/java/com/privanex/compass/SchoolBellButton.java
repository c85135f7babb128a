/*
 * Sprite button that asks the activity to open a store listing on touch-down; the returned integer
 * mode is logged as a direct_button_clicked event when it is -3 or higher, and skipped otherwise.
 */
package com.privanex.compass;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Bottom icon: on touch-down it opens the school bell app's store listing and logs the result.
 */
final class SchoolBellButton extends Sprite {

   final MainMenuScene owner;

   SchoolBellButton(MainMenuScene owner, TextureRegion region, VertexBufferObjectManager vertexBufferManager) {
      super(0.0F, 0.0F, region, vertexBufferManager);
      this.owner = owner;
   }

   public final boolean onAreaTouched(TouchEvent event, float touchX, float touchY) {
      super.onAreaTouched(event, touchX, touchY);
      if(event.isActionDown()) {
         MainMenuScene scene = this.owner;
         int mode = scene.activity.openSchoolBellListing();
         if(mode >= -3) {
            // A mode of -3, for example, gives the label directButtonMode_=_-3.
            String label = "directButtonMode_=_" + Integer.toString(mode);
            scene.activity.logAnalyticsEvent("direct_button_clicked", label);
         }
      }

      // Every touch phase returns true, so the touch counts as handled.
      return true;
   }
}
