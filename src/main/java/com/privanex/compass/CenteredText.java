/*
 * Text entity that keeps a fixed horizontal center and y position: the constructor scales it down
 * to fit the 480-unit width, and setMessage re-places it around the stored center after each text
 * change. Touches on it are always consumed.
 */
package com.privanex.compass;

import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;

public class CenteredText extends Text {

   float centerX;
   float posY;
   float scale;


   public CenteredText(MainActivity activity, float centerX, float posY, String text, Font font) {
      // The capacity is the length of the text_capacity resource string, which bounds how many
      // characters setText can later hold.
      super(centerX, posY, font, text, activity.getResources().getString(R.string.text_capacity).length(), activity.vertexBufferManager);
      this.scale = 1.0F;
      this.centerX = centerX;
      this.posY = posY;
      this.setScaleCenter(this.getWidth() / 2.0F, this.getHeight() / 2.0F);
      // Shrink the text so it fits within 95% of the screen width.
      float maxWidth = 480 * 0.95F;
      if(this.getWidth() > maxWidth) {
         // For example, a 600-wide text gets scale 456 / 600 = 0.76.
         this.scale = maxWidth / this.getWidth();
      } else {
         this.scale = 1.0F;
      }

      this.setScale(this.scale);
      new HideOnFinishModifier(this, activity.easeOut);
      new PlainMoveModifier(this, activity.easeOut);
   }

   public final void setMessage(String message) {
      this.setText(message);
      this.setPosition(this.centerX - this.getWidth() / 2.0F, this.posY);
   }

   public boolean onAreaTouched(TouchEvent event, float touchX, float touchY) {
      if(!event.isActionDown()) {
         event.isActionUp();
      }

      return true;
   }
}
