/*
 * Move modifier that, when it finishes, hides its CenteredText and stops that text from receiving
 * updates. Every constructor value is 1.0, so the one-second move runs between identical points.
 */
package com.privanex.compass;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.util.modifier.ease.EaseCubicOut;

final class HideOnFinishModifier extends MoveModifier {

   final CenteredText target;


   HideOnFinishModifier(CenteredText target, EaseCubicOut ease) {
      super(1.0F, 1.0F, 1.0F, 1.0F, 1.0F, ease);
      this.target = target;
   }

   @Override
   protected final void onModifierFinished(IEntity item) {
      this.target.setVisible(false);
      this.target.setIgnoreUpdate(true);
      super.onModifierFinished(item);
   }

   @Override
   protected final void onModifierStarted(IEntity item) {
      super.onModifierStarted(item);
   }
}
