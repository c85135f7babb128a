package app.model;

/** Numbers of Contact's type enum. */
public final class ContactType {
  private ContactType() {
  }

  /** The unboxed type for a wire number, 0 for a number that names no type. */
  public static int forNumber(int number) {
    // Zero and negative numbers give 0, and others pass through unchanged, so 3 gives 3.
    return number > 0 ? number : 0;
  }
}
