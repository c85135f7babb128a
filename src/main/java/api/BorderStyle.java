package api;

/**
 * Border widths of the dialog colour schemes: 0 and 1 have none, 2 a thin and 3 and above a thick
 * border.
 */
public final class BorderStyle {
  private BorderStyle() {
  }

  /** The border width in dp for the colour scheme. */
  public static int widthFor(int scheme) {
    // Scheme 2 gives 2 dp, and 3 and above give 6 dp.
    return scheme <= 1 ? 0 : scheme == 2 ? 2 : 6;
  }
}
