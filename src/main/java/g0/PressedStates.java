package g0;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;

/**
 * Drawables for pressable views.
 */
public final class PressedStates {
  private PressedStates() {
  }

  /**
   * The shape as is, and a darkened copy of it while pressed or focused.
   */
  public static StateListDrawable withPressedState(ShapeDrawable shape) {
    // A separate drawable, so the colour filter below never reaches the unpressed shape.
    ShapeDrawable pressed = new ShapeDrawable(shape.getShape());
    pressed.setShaderFactory(shape.getShaderFactory());
    pressed.getPaint().set(shape.getPaint());
    // 0x60000000 is black at alpha 0x60, about 38%; SRC_ATOP darkens only where the shape draws.
    pressed.setColorFilter(new PorterDuffColorFilter(0x60000000, PorterDuff.Mode.SRC_ATOP));
    StateListDrawable states = new StateListDrawable();
    states.addState(new int[] {android.R.attr.state_pressed}, pressed);
    states.addState(new int[] {android.R.attr.state_focused}, pressed);
    // The empty state set matches every state, so it must be added last.
    states.addState(new int[0], shape);
    return states;
  }
}
