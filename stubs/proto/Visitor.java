// Stand-in for the protobuf-lite runtime (GeneratedMessageLite.Visitor), under the names the
// proto-style messages use; it is an e0.T_2 (visitInt takes the values before their presence).
package proto;

import e0.g0_2;

public interface Visitor extends e0.T_2 {
  default int visitInt(int mine, int other, boolean minePresent, boolean otherPresent) {
    return e(mine, other, minePresent, otherPresent);
  }

  default boolean visitBoolean(boolean minePresent, boolean mine, boolean otherPresent, boolean other) {
    return h(minePresent, mine, otherPresent, other);
  }

  default double visitDouble(boolean minePresent, double mine, boolean otherPresent, double other) {
    return i(minePresent, mine, otherPresent, other);
  }

  default String visitString(boolean minePresent, String mine, boolean otherPresent, String other) {
    return m(minePresent, mine, otherPresent, other);
  }

  default g0_2 visitMessage(g0_2 mine, g0_2 other) {
    return n(mine, other);
  }

  default MessageList visitList(MessageList mine, MessageList other) {
    return (MessageList) j(mine, other);
  }

  /** Merges a oneof message; sameCase tells whether this message holds the same case. */
  Object visitOneofMessage(boolean sameCase, Object mine, Object other);

  void visitOneofNotSet(boolean minePresent);
}
