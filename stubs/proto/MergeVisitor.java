// Stand-in for the protobuf-lite runtime (MergeFromVisitor), under the name the proto-style
// messages use; INSTANCE is the same object as e0.Q_2.a.
package proto;

public final class MergeVisitor {
  public static final Visitor INSTANCE = e0.Q_2.a;

  private MergeVisitor() {
  }
}
