// Stand-in for the protobuf-lite runtime (GeneratedMessageLite.MergeFromVisitor), under its shrunk
// name; the same object is proto.MergeVisitor.INSTANCE.
package e0;

/** Merges another message into this one: its set fields win, lists are joined. */
public final class Q_2 implements proto.Visitor {
  /** The merge visitor; messages compare against it by identity. */
  public static final Q_2 a = new Q_2();

  private Q_2() {
  }

  @Override
  public boolean h(boolean minePresent, boolean mine, boolean otherPresent, boolean other) {
    return otherPresent ? other : mine;
  }

  @Override
  public int e(int mine, int other, boolean minePresent, boolean otherPresent) {
    return otherPresent ? other : mine;
  }

  @Override
  public double i(boolean minePresent, double mine, boolean otherPresent, double other) {
    return otherPresent ? other : mine;
  }

  @Override
  public long c(boolean minePresent, long mine, boolean otherPresent, long other) {
    return otherPresent ? other : mine;
  }

  @Override
  public String m(boolean minePresent, String mine, boolean otherPresent, String other) {
    return otherPresent ? other : mine;
  }

  @Override
  public x_2 k(boolean minePresent, x_2 mine, boolean otherPresent, x_2 other) {
    return otherPresent ? other : mine;
  }

  @Override
  public g0_2 n(g0_2 mine, g0_2 other) {
    if (mine != null && other != null) {
      return merge(mine, other);
    }
    return mine != null ? mine : other;
  }

  @Override
  public Z_2 j(Z_2 mine, Z_2 other) {
    int size = mine.size();
    int otherSize = other.size();
    if (size > 0 && otherSize > 0) {
      if (!mine.e()) {
        mine = mine.p(size + otherSize);
      }
      mine.addAll(other);
    }
    return size > 0 ? mine : other;
  }

  @Override
  public Y_2 g(Y_2 mine, Y_2 other) {
    return (Y_2) j(mine, other);
  }

  @Override
  public X_2 d(X_2 mine, X_2 other) {
    return (X_2) j(mine, other);
  }

  @Override
  public Object visitOneofMessage(boolean sameCase, Object mine, Object other) {
    return sameCase ? merge((g0_2) mine, (g0_2) other) : other;
  }

  @Override
  public void visitOneofNotSet(boolean minePresent) {
  }

  private static g0_2 merge(g0_2 mine, g0_2 other) {
    return ((U_2) mine).y().j((U_2) other).l();
  }
}
