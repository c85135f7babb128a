package enums;

/** Numbers of ComebackTrigger's stage enum, whose values are 1 and 2. */
public final class StageEnum {
  private StageEnum() {
  }

  /** The wire number of an unboxed stage value; the values are the numbers. */
  public static int getNumber(int stage) {
    // Identity mapping; values other than 1 and 2 come back unchanged.
    return stage;
  }
}
