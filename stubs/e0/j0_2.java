// Stand-in for the protobuf-lite runtime (Parser), under its shrunk name.
package e0;

/** Parses one message type. */
public interface j0_2 {
  /** Reads a message from the stream up to its end or limit, without the end check. */
  Object parsePartialFrom(y_2 input, E_2 extensionRegistry) throws b0_2;

  /** Parses the whole array as one message. */
  Object parseFrom(byte[] data) throws b0_2;
}
