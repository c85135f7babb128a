// Stand-in for the protobuf-lite runtime (GeneratedMessageLite), under its shrunk name: the
// message machinery; proto.MessageBase adds the unshrunk names.
package e0;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/**
 * Base of the generated messages. Each message serves the operations of S_2 in q(); this class
 * builds parsing, merging, builders and serialization on them.
 */
public abstract class U_2 implements proto.MessageLite {
  /** Fields this message doesn't know, written back after its own. */
  protected final UnknownFields t = new UnknownFields();

  /** Memoized serialized size; -1 until computed. */
  protected int u = -1;

  /** Serialized size. */
  @Override
  public abstract int a();

  /** Writes the fields and the unknown fields. */
  @Override
  public abstract void b(C_2 output) throws IOException;

  /** Serves one operation of S_2. */
  protected abstract Object q(S_2 method, Object arg0, Object arg1);

  @Override
  public byte[] c() {
    byte[] result = new byte[a()];
    CodedOutputStream output = CodedOutputStream.newInstance(result);
    try {
      b(new proto.ObjectWriter(output));
    } catch (IOException e) {
      throw new IllegalStateException("Serializing to a byte array threw an IOException", e);
    }
    output.checkNoSpaceLeft();
    return result;
  }

  /** Makes this message immutable (its lists). */
  public void x() {
    q(S_2.MAKE_IMMUTABLE, null, null);
  }

  public j0_2 w() {
    return (j0_2) q(S_2.GET_PARSER, null, null);
  }

  /** A builder holding a copy of this message. */
  public J_2 y() {
    J_2 builder = (J_2) q(S_2.NEW_BUILDER, null, null);
    builder.j(this);
    return builder;
  }

  public J_2 toBuilder() {
    return y();
  }

  U_2 newInstance() {
    return (U_2) q(S_2.NEW_INSTANCE, null, null);
  }

  /** Merges the set fields and the unknown fields of the other message into this one. */
  void merge(U_2 other) {
    q(S_2.VISIT, Q_2.a, other);
    t.merge(other.t);
  }

  /** Keeps an unknown field from the input; false at an end-group tag, which ends the message. */
  public boolean u(int tag, y_2 input) throws IOException {
    return input.skipInto(tag, t);
  }

  /** Keeps a varint the message doesn't know, such as an unknown enum number. */
  public void s(int field, int value) {
    t.varint(field, value);
  }

  public static Z_2 B() {
    return ProtoList.EMPTY;
  }

  public static Y_2 z() {
    return IntList.EMPTY;
  }

  public static X_2 A() {
    return FloatList.EMPTY;
  }

  /** A writable copy of the list. */
  public static Z_2 o(Z_2 list) {
    return list.p(capacity(list));
  }

  public static Y_2 n(Y_2 list) {
    return list.p(capacity(list));
  }

  public static X_2 m(X_2 list) {
    return list.p(capacity(list));
  }

  private static int capacity(Z_2 list) {
    return list.isEmpty() ? 10 : list.size() * 2;
  }

  /** Parses the bytes; malformed input throws an UncheckedIOException caused by a b0_2. */
  public static U_2 l(U_2 defaultInstance, byte[] data) {
    return parse(defaultInstance, CodedInputStream.newInstance(data));
  }

  /** Parses the whole stream; malformed input throws an UncheckedIOException caused by a b0_2. */
  public static U_2 k(U_2 defaultInstance, InputStream stream) {
    return parse(defaultInstance, CodedInputStream.newInstance(stream));
  }

  private static U_2 parse(U_2 defaultInstance, CodedInputStream input) {
    try {
      return K_2.parse(defaultInstance, input);
    } catch (b0_2 e) {
      // Protobuf's own parse methods throw a checked exception rather than wrapping it.
      throw new UncheckedIOException(e);
    }
  }
}
