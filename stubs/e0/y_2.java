// Stand-in for the protobuf-lite runtime (CodedInputStream), under its shrunk name; the wire
// decoding is the served com.google.protobuf.CodedInputStream's.
package e0;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;

/** Reads fields in the wire format; nested messages are read by hand within a pushed limit. */
public class y_2 {
  private static final int MAX_DEPTH = 100;

  protected final CodedInputStream in;
  private int depth;

  protected y_2(CodedInputStream in) {
    this.in = in;
  }

  /** The next tag, or 0 at the end of input or limit. */
  public int a() throws IOException {
    return in.readTag();
  }

  public String s() throws IOException {
    return in.readString();
  }

  public boolean r() throws IOException {
    return in.readBool();
  }

  /** A varint as an int: int32, enum or packed length. */
  public int u() throws IOException {
    return in.readRawVarint32();
  }

  public long j() throws IOException {
    return in.readInt64();
  }

  public double f() throws IOException {
    return in.readDouble();
  }

  public float h() throws IOException {
    return in.readFloat();
  }

  public x_2 t() throws IOException {
    return new x_2(in.readBytes());
  }

  /** Reads a length-delimited message with the given parser. */
  public Object d(j0_2 parser, E_2 extensionRegistry) throws IOException {
    int length = in.readRawVarint32();
    if (depth >= MAX_DEPTH) {
      throw new b0_2("Protocol message had too many levels of nesting.");
    }
    int oldLimit = in.pushLimit(length);
    depth++;
    Object message = parser.parsePartialFrom(this, extensionRegistry);
    in.checkLastTagWas(0);
    depth--;
    in.popLimit(oldLimit);
    return message;
  }

  /** Limits reading to the next bytes; returns the old limit. */
  public int g(int byteLimit) throws IOException {
    return in.pushLimit(byteLimit);
  }

  public void i(int oldLimit) {
    in.popLimit(oldLimit);
  }

  /** Bytes left before the current limit. */
  public int v() {
    return in.getBytesUntilLimit();
  }

  /** Copies the field with this tag into the given store; false at an end-group tag. */
  boolean skipInto(int tag, UnknownFields store) throws IOException {
    return store.read(tag, in);
  }
}
