// Stand-in for the protobuf-lite runtime (GeneratedMessageLite), under the names the proto-style
// messages use; it is an e0.U_2 with the same unknown-field store.
package proto;

import e0.C_2;
import e0.S_2;
import e0.U_2;
import e0.UnknownFields;

import java.io.IOException;

public abstract class MessageBase extends U_2 {
  private static final MethodToInvoke[] METHODS = MethodToInvoke.values();

  /** Memoized serialized size; -1 until computed. */
  protected int memoizedSize = -1;

  /** The same store as t. */
  protected final UnknownFields unknownFields = t;

  public abstract int getSerializedSize();

  public abstract void writeTo(ObjectWriter output) throws IOException;

  protected abstract Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1);

  @Override
  public final int a() {
    return getSerializedSize();
  }

  @Override
  public final void b(C_2 output) throws IOException {
    writeTo((ObjectWriter) output);
  }

  @Override
  protected final Object q(S_2 method, Object arg0, Object arg1) {
    return dynamicMethod(METHODS[method.ordinal()], arg0, arg1);
  }

  public void makeImmutable() {
    x();
  }

  public Parser getParserForType() {
    return (Parser) w();
  }

  protected boolean parseUnknownField(int tag, ObjectReader input) throws IOException {
    return u(tag, input);
  }

  protected void storeUnknownVarint(int field, int value) {
    s(field, value);
  }

  protected static MessageList emptyMessageList() {
    return (MessageList) B();
  }

  protected static MessageList mutableCopy(MessageList list) {
    return (MessageList) o(list);
  }

  /** Parses the bytes; malformed input throws an UncheckedIOException caused by a FormatException or b0_2. */
  protected static MessageBase parseFrom(MessageBase defaultInstance, byte[] data) {
    return (MessageBase) l(defaultInstance, data);
  }
}
