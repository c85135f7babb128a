/*
 * Menu sprite that opens the privacy and consent dialog: a touch-down starts a
 * ConsentDialogThread, which posts the dialog's construction to the UI thread. Every touch phase
 * is reported as handled by returning true.
 */
package com.privanex.compass;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class ConsentButtonSprite extends Sprite {

   final MainMenuScene owner;


   ConsentButtonSprite(MainMenuScene owner, TextureRegion region, VertexBufferObjectManager vertexBufferManager) {
      super(0.0F, 0.0F, region, vertexBufferManager);
      this.owner = owner;
   }

   public final boolean onAreaTouched(TouchEvent event, float touchX, float touchY) {
      super.onAreaTouched(event, touchX, touchY);
      if(event.isActionDown()) {
         ConsentDialogThread thread = new ConsentDialogThread(this);
         thread.start();
      }

      return true;
   }
}
