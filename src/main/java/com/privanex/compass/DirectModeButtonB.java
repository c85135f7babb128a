package com.privanex.compass;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Same as DirectModeButtonA except that it uses a different access call.
 */
final class DirectModeButtonB extends Sprite {

   final MainMenuScene owner;

   DirectModeButtonB(MainMenuScene owner, TextureRegion region, VertexBufferObjectManager vertexBufferManager) {
      super(0.0F, 0.0F, region, vertexBufferManager);
      this.owner = owner;
   }

   public final boolean onAreaTouched(TouchEvent event, float touchX, float touchY) {
      super.onAreaTouched(event, touchX, touchY);
      if(event.isActionDown()) {
         MainMenuScene scene = this.owner;
         int mode = scene.activity.handleDirectModeB();
         // Only modes of -3 or higher are logged.
         if(mode >= -3) {
            String label = "directButtonMode_=_" + Integer.toString(mode);
            scene.activity.logAnalyticsEvent("direct_button_clicked", label);
         }
      }

      return true;
   }
}
