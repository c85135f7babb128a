// Stand-in for the protobuf-lite runtime (MessageLite), under its shrunk name.
package e0;

import java.io.IOException;

/** A message: its serialized size, its writer and its bytes. */
public interface g0_2 extends h0_2 {
  /** Serialized size. */
  int a();

  /** Writes the message. */
  void b(C_2 output) throws IOException;

  /** The serialized bytes. */
  byte[] c();
}
