// Stand-in for the protobuf-lite runtime (ByteString), under its shrunk name; wraps the real one.
package e0;

import com.google.protobuf.ByteString;

/** Immutable bytes. */
public final class x_2 {
  /** No bytes. */
  public static final x_2 t = new x_2(ByteString.EMPTY);

  final ByteString bytes;

  x_2(ByteString bytes) {
    this.bytes = bytes;
  }

  /** A copy of the given bytes. */
  public static x_2 copyFrom(byte[] data) {
    return new x_2(ByteString.copyFrom(data));
  }

  public byte[] toByteArray() {
    return bytes.toByteArray();
  }
}
