// Stand-in for the protobuf-lite runtime (GeneratedMessageLite.Visitor), under its shrunk name.
package e0;

/**
 * Visits a message's fields against another message's. The int visit takes
 * (mine, other, minePresent, otherPresent); the others take presence before each value.
 */
public interface T_2 {
  boolean h(boolean minePresent, boolean mine, boolean otherPresent, boolean other);

  int e(int mine, int other, boolean minePresent, boolean otherPresent);

  double i(boolean minePresent, double mine, boolean otherPresent, double other);

  long c(boolean minePresent, long mine, boolean otherPresent, long other);

  String m(boolean minePresent, String mine, boolean otherPresent, String other);

  x_2 k(boolean minePresent, x_2 mine, boolean otherPresent, x_2 other);

  g0_2 n(g0_2 mine, g0_2 other);

  Z_2 j(Z_2 mine, Z_2 other);

  Y_2 g(Y_2 mine, Y_2 other);

  X_2 d(X_2 mine, X_2 other);
}
