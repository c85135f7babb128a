// Stand-in for the protobuf-lite runtime (InvalidProtocolBufferException), under the name the
// proto-style messages use; it is an e0.b0_2.
package proto;

public class FormatException extends e0.b0_2 {
  public FormatException(String message) {
    super(message);
  }

  public FormatException setUnfinishedMessage(e0.g0_2 message) {
    b(message);
    return this;
  }
}
