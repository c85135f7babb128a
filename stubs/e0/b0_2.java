// Stand-in for the protobuf-lite runtime (InvalidProtocolBufferException), under its shrunk name.
package e0;

import java.io.IOException;

/** Malformed input. */
public class b0_2 extends IOException {
  public b0_2(String message) {
    super(message);
  }

  /** Takes the partly read message, which nothing reads. */
  public b0_2 b(g0_2 message) {
    // The message is dropped here; protobuf keeps it as the unfinished message.
    return this;
  }
}
