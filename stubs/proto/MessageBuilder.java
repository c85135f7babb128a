// Stand-in for the protobuf-lite runtime (GeneratedMessageLite.Builder), under the names the
// proto-style messages use; it is an e0.J_2, and instance follows J_2.t.
package proto;

import e0.J_2;
import e0.U_2;

public class MessageBuilder extends J_2 {
  /** The message being built, the same as t. */
  protected U_2 instance;

  public MessageBuilder(U_2 defaultInstance) {
    super(defaultInstance);
    instance = t;
  }

  @Override
  public void k() {
    super.k();
    instance = t;
  }

  protected void copyOnWrite() {
    k();
  }
}
