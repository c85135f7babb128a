// Stand-in for the protobuf-lite runtime (GeneratedMessageLite.Builder), under its shrunk name.
package e0;

/** Builds a message in place; a built message is copied before the next change. */
public class J_2 implements h0_2 {
  /** The message being built. */
  protected U_2 t;
  private boolean built;

  public J_2(U_2 defaultInstance) {
    t = defaultInstance.newInstance();
  }

  /** Copies the message if it was built, so built messages never change. */
  public void k() {
    if (built) {
      U_2 copy = t.newInstance();
      copy.merge(t);
      t = copy;
      built = false;
    }
  }

  /** Merges the other message's set fields in. */
  public J_2 j(U_2 other) {
    k();
    t.merge(other);
    return this;
  }

  /** Makes the message immutable and returns it. */
  public U_2 l() {
    if (!built) {
      t.x();
      built = true;
    }
    return t;
  }

  public U_2 m() {
    return l();
  }

  public J_2 mergeFrom(U_2 other) {
    return j(other);
  }

  public U_2 buildPartial() {
    return l();
  }

  public U_2 build() {
    // Skips protobuf's required-field check, which throws on uninitialized messages.
    return m();
  }
}
