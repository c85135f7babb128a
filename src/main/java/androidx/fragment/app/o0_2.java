package androidx.fragment.app;

/** Ordinal of an unboxed enum value (0 stands for null). */
public final class o0_2 {
  private o0_2() {
  }

  public static int b(int value) {
    if (value == 0) {
      throw null;
    }
    return value - 1;
  }
}
