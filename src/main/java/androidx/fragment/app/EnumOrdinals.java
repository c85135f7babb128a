package androidx.fragment.app;

/** Ordinal of an unboxed enum value (0 stands for null). */
public final class EnumOrdinals {
  private EnumOrdinals() {
  }

  public static int ordinal(int value) {
    if (value == 0) {
      // Throwing null raises a NullPointerException, as unboxing a null enum would.
      throw null;
    }
    // For example, 3 gives ordinal 2.
    return value - 1;
  }
}
