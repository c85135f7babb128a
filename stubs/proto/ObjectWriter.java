// Stand-in for the protobuf-lite runtime (CodedOutputStream), under the names the proto-style
// messages use; it is an e0.C_2, and every writer the runtime makes is one.
package proto;

import com.google.protobuf.CodedOutputStream;

import e0.C_2;
import e0.g0_2;

import java.io.IOException;

public class ObjectWriter extends C_2 {
  public ObjectWriter(CodedOutputStream out) {
    super(out);
  }

  public static int enumSize(int field, int value) {
    return A(field, value);
  }

  public static int int32Size(int field, int value) {
    return x(field, value);
  }

  public static int stringSize(int field, String value) {
    return p(field, value);
  }

  public static int messageSize(int field, g0_2 message) {
    return o(field, message);
  }

  public static int tagSize(int field) {
    return D(field);
  }

  /** Size of a bool field: its tag and one byte. */
  public static int boolSize(int field) {
    return C(field);
  }

  public void writeInt32(int field, int value) throws IOException {
    t(field, value);
  }

  public void writeString(int field, String value) throws IOException {
    m(field, value);
  }

  public void writeMessage(int field, g0_2 message) throws IOException {
    h(field, message);
  }

  public void writeFixed64(int field, long value) throws IOException {
    u(field, value);
  }

  public void writeBool(int field, boolean value) throws IOException {
    i(field, value);
  }
}
