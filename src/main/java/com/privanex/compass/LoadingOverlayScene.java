package com.privanex.compass;

/**
 * Overlay variant of the loading screen that adds the house interstitial drawn above the base
 * scene's sprites.
 */
public final class LoadingOverlayScene extends LoadingScene {

   final MainActivity activity;
   p0.HouseInterstitial houseAd;

   public LoadingOverlayScene(MainActivity paramActivity) {
      super(paramActivity);
      this.activity = paramActivity;
      this.houseAd = new p0.HouseInterstitial(paramActivity.activity, paramActivity.font, paramActivity.squareAltRegion, this, new HouseAdListener(this));
      this.attachChild(this.houseAd);
      // Z-index 20 puts the ad above the text and background (10) and the fill (11); sortChildren
      // applies the new order.
      this.houseAd.setZIndex(20);
      this.sortChildren();
   }

   public final boolean isHouseAdLoaded() {
      return this.houseAd.isLoaded();
   }

   /**
    * The modifier is unregistered before reset so the fill never runs two copies of it at once.
    */
   public final void replayScaleAnimation() {
      this.progressFill.unregisterEntityModifier(this.scaleModifier);
      // Scales the fill from 2.8 down to about 0.78 over 0 seconds while the Y scale stays at 1.
      this.scaleModifier.reset(2.8F, 0.7777778F, 0.0F, 1.0F, 1.0F);
      this.progressFill.registerEntityModifier(this.scaleModifier);
   }
}
