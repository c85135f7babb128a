package app.config;

/**
 * An alert shown in the slider: its id, text, colour theme (0 white text on dark, 1 black text on
 * light) and, when clickable, the link a click opens.
 */
public final class SliderData {
  private final int id;
  private final int theme;
  private final CharSequence text;
  private final String url;

  public SliderData(int id, int theme, CharSequence text, String url) {
    this.id = id;
    this.theme = theme;
    this.text = text;
    this.url = url;
  }

  public int getId() {
    return id;
  }

  public int getTheme() {
    return theme;
  }

  public CharSequence getText() {
    return text;
  }

  public String getUrl() {
    return url;
  }

  /**
   * An alert is clickable exactly when a url was given; a null url leaves it as plain text.
   */
  public boolean isClickable() {
    return url != null;
  }
}
