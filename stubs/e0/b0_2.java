// Stand-in for the protobuf-lite runtime (InvalidProtocolBufferException), under its shrunk name.
package e0;

import java.io.IOException;

/** Malformed input, with the message read so far. */
public class b0_2 extends IOException {
  private g0_2 unfinished;

  public b0_2(String message) {
    super(message);
  }

  /** Attaches the partly read message. */
  public b0_2 b(g0_2 message) {
    unfinished = message;
    return this;
  }

  /** The partly read message, or null. */
  public g0_2 getUnfinishedMessage() {
    return unfinished;
  }
}
