// Stand-in for the protobuf-lite runtime (CodedOutputStream), under its shrunk name; the wire
// encoding is the served com.google.protobuf.CodedOutputStream's.
package e0;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

/** Writes fields in the wire format; nested messages are written by hand around b(). */
public class C_2 {
  protected final CodedOutputStream out;

  protected C_2(CodedOutputStream out) {
    this.out = out;
  }

  /** Size of a bool field: its tag and one byte. */
  public static int C(int field) {
    return CodedOutputStream.computeBoolSize(field, false);
  }

  public static int D(int field) {
    return CodedOutputStream.computeTagSize(field);
  }

  /** Size of a repeated int32 element without its tag. */
  public static int E(int value) {
    return CodedOutputStream.computeInt32SizeNoTag(value);
  }

  public static int r(String value) {
    return CodedOutputStream.computeStringSizeNoTag(value);
  }

  public static int p(int field, String value) {
    return CodedOutputStream.computeStringSize(field, value);
  }

  /** Size of a message field: tag, length and body. */
  public static int o(int field, g0_2 message) {
    int size = message.a();
    return CodedOutputStream.computeTagSize(field)
        + CodedOutputStream.computeUInt32SizeNoTag(size) + size;
  }

  public static int n(int field, x_2 value) {
    return CodedOutputStream.computeBytesSize(field, value.bytes);
  }

  public static int v(int field, long value) {
    return CodedOutputStream.computeInt64Size(field, value);
  }

  public static int x(int field, int value) {
    return CodedOutputStream.computeInt32Size(field, value);
  }

  public static int A(int field, int value) {
    return CodedOutputStream.computeEnumSize(field, value);
  }

  public void m(int field, String value) throws IOException {
    out.writeString(field, value);
  }

  /** Writes an int32 or enum field. */
  public void t(int field, int value) throws IOException {
    out.writeInt32(field, value);
  }

  public void i(int field, boolean value) throws IOException {
    out.writeBool(field, value);
  }

  /** Writes a message field: tag, length, then the message's own fields. */
  public void h(int field, g0_2 message) throws IOException {
    out.writeTag(field, 2);
    out.writeUInt32NoTag(message.a());
    message.b(this);
  }

  public void g(int field, x_2 value) throws IOException {
    out.writeBytes(field, value.bytes);
  }

  public void f(int field, long value) throws IOException {
    out.writeInt64(field, value);
  }

  /** Writes 8 raw bytes, the bits of a double. */
  public void u(int field, long bits) throws IOException {
    out.writeFixed64(field, bits);
  }

  /** Writes 4 raw bytes, the bits of a float. */
  public void w(int field, int bits) throws IOException {
    out.writeFixed32(field, bits);
  }

  void raw(byte[] bytes) throws IOException {
    out.writeRawBytes(bytes);
  }
}
