package app.config;

/**
 * PromoAction's category (field 6). No file names a value, so the two values here are
 * placeholders; numbers that name none are kept as unknown fields.
 */
public enum Category {
  APP(1),
  GAME(2);

  private final int number;

  Category(int number) {
    this.number = number;
  }

  public int getNumber() {
    return number;
  }

  /** The category with this number, or null. */
  public static Category forNumber(int number) {
    // This scans both values in order.
    for (Category category : values()) {
      if (category.number == number) {
        return category;
      }
    }
    // A number that names no value gives null, not an exception.
    return null;
  }
}
