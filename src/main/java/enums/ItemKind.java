package enums;

/** Numbers of app.model.Item's kind enum, whose values are 1 to 6. */
public final class ItemKind {
  private ItemKind() {
  }

  /** The wire number of an unboxed kind value; the values are the numbers. */
  public static int getNumber(int kind) {
    // Identity mapping; values outside 1 to 6 pass through unchecked.
    return kind;
  }
}
