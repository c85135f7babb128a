/*
 * White loading screen: a green LOADING... caption centered at x 240 and y 350, with a green bar
 * below it and a white inner fill. The fill is the bar inset 5 units on each side, and a scale
 * modifier prepared here can later resize it about its scale center. Children get z-index 10 or 11
 * and are sorted once at the end.
 */
package com.privanex.compass;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class LoadingScene extends Scene {

   Sprite progressBackground;
   Sprite progressFill;
   CenteredText loadingText;
   ScaleModifier scaleModifier;


   public LoadingScene(MainActivity activity) {
      this.setBackground(new Background(1.0F, 1.0F, 1.0F));
      float centerX = 480 / 2.0F;
      Font font = activity.font;
      this.loadingText = new CenteredText(activity, centerX, 350.0F, "LOADING...", font);
      this.loadingText.setMessage("LOADING...");
      CenteredText text = this.loadingText;
      // parseHexColor turns each two-digit hex string into one color channel; the same three
      // channels are parsed again below for the bar, so both share one color.
      float red = MainActivity.parseHexColor("31");
      float green = MainActivity.parseHexColor("e1");
      float blue = MainActivity.parseHexColor("84");
      text.setColor(red, green, blue);
      this.attachChild(this.loadingText);
      this.loadingText.setZIndex(10);
      float backgroundX = centerX - this.loadingText.getWidth() / 2.0F;
      float textY = this.loadingText.getY();
      float textHeight = this.loadingText.getHeight();
      // The bar starts 20 units under the caption's bottom edge and matches the caption's width;
      // for a 200-wide, 40-high caption at y 350, the bar sits at x 140, y 410, 200 by 30.
      float backgroundY = textY + textHeight + 20.0F;
      float backgroundWidth = this.loadingText.getWidth();
      TextureRegion region = activity.squareAltRegion;
      VertexBufferObjectManager vertexBufferManager = activity.vertexBufferManager;
      this.progressBackground = new Sprite(backgroundX, backgroundY, backgroundWidth, 30.0F, region, vertexBufferManager);
      red = MainActivity.parseHexColor("31");
      green = MainActivity.parseHexColor("e1");
      blue = MainActivity.parseHexColor("84");
      this.progressBackground.setColor(red, green, blue);
      this.attachChild(this.progressBackground);
      this.progressBackground.setZIndex(10);
      float fillX = centerX - this.loadingText.getWidth() / 2.0F + 5.0F;
      textY = this.loadingText.getY();
      textHeight = this.loadingText.getHeight();
      // The 5-unit insets center the 20-high fill inside the 30-high bar: in the example above the
      // fill is at x 145, y 415, 190 wide, covering y 415 to 435 within 410 to 440.
      float fillY = textY + textHeight + 20.0F + 5.0F;
      float fillWidth = this.loadingText.getWidth() - 10.0F;
      region = activity.squareAltRegion;
      vertexBufferManager = activity.vertexBufferManager;
      this.progressFill = new Sprite(fillX, fillY, fillWidth, 20.0F, region, vertexBufferManager);
      this.progressFill.setColor(1.0F, 1.0F, 1.0F);
      this.attachChild(this.progressFill);
      this.progressFill.setZIndex(11);
      // The fill scales from its right edge.
      this.progressFill.setScaleCenter(this.progressFill.getWidth(), 0.0F);
      // Placeholder values; the modifier is reset before each use.
      this.scaleModifier = new ScaleModifier(0.0F, 0.0F, 0.0F);
      // Sorting applies the z-indexes, so the fill at 11 draws above the caption and bar at 10.
      this.sortChildren();
   }
}
