// Part of the protobuf-lite runtime stand-in (UnknownFieldSetLite): one store per message,
// shared by the e0 name (U_2.t) and the proto name (MessageBase.unknownFields).
package e0;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/** Fields a message doesn't know, kept as their wire bytes and written back as they came. */
public final class UnknownFields {
  private final ByteArrayOutputStream bytes = new ByteArrayOutputStream(0);

  /** Copies the field with this tag from the input; false at an end-group tag. */
  boolean read(int tag, CodedInputStream in) throws IOException {
    CodedOutputStream copy = CodedOutputStream.newInstance(bytes, 64);
    boolean kept = in.skipField(tag, copy);
    copy.flush();
    return kept;
  }

  /** Keeps a varint field, such as an enum number the message doesn't know. */
  void varint(int field, int value) {
    try {
      CodedOutputStream copy = CodedOutputStream.newInstance(bytes, 16);
      copy.writeInt32(field, value);
      copy.flush();
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }

  void merge(UnknownFields other) {
    if (other != this) {
      bytes.write(other.bytes.toByteArray(), 0, other.bytes.size());
    }
  }

  /** Serialized size. */
  public int j() {
    return bytes.size();
  }

  /** Writes the kept fields. */
  public void f(C_2 output) throws IOException {
    if (bytes.size() > 0) {
      output.raw(bytes.toByteArray());
    }
  }

  public int getSerializedSize() {
    return j();
  }

  public void writeTo(C_2 output) throws IOException {
    f(output);
  }
}
