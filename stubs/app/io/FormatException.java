// Stand-in for the protobuf-lite runtime (InvalidProtocolBufferException), under the name
// app.prefs.CachedPrefs uses; it is an e0.b0_2.
package app.io;

public class FormatException extends e0.b0_2 {
  public FormatException(String message) {
    super(message);
  }
}
