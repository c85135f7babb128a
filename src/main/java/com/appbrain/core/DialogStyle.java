package com.appbrain.core;

/**
 * The dialog theme: the colour scheme is the server setting "ccs" (default 0). Even schemes are
 * light and get a dark border, odd schemes are dark and get a light one.
 */
final class DialogStyle {
  private static final DialogStyle INSTANCE = new DialogStyle();

  private DialogStyle() {
  }

  static DialogStyle getInstance() {
    return INSTANCE;
  }

  int getColorScheme() {
    return RemoteSettings.getInt(0, "ccs");
  }

  int getBorderColor() {
    // A negative odd scheme gives -1 here, so it also gets the light border.
    return getColorScheme() % 2 == 0 ? 0xFF333333 : 0xFFDDDDDD;
  }
}
