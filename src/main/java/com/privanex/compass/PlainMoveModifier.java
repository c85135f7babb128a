/*
 * Move modifier bound to a CenteredText whose start and finish hooks only pass through to
 * MoveModifier; every constructor value is 1.0, so its one-second move has identical start and end
 * points.
 */
package com.privanex.compass;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.util.modifier.ease.EaseCubicOut;

final class PlainMoveModifier extends MoveModifier {

   final CenteredText target;


   PlainMoveModifier(CenteredText target, EaseCubicOut ease) {
      super(1.0F, 1.0F, 1.0F, 1.0F, 1.0F, ease);
      this.target = target;
   }

   @Override
   protected final void onModifierFinished(IEntity item) {
      super.onModifierFinished(item);
   }

   @Override
   protected final void onModifierStarted(IEntity item) {
      super.onModifierStarted(item);
   }
}
