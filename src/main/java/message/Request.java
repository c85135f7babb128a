/*
 * Immutable copy of a RequestBuilder's five values, encoded on demand with CodedOutputStream in
 * ascending field order.
 */
package message;

import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * The offerwall request, in protobuf wire format: 1 source, 2 language, 3 config, 4 Android API
 * level, 5 time (ms). Fields at their default are left out.
 */
public final class Request {
  private final int source;
  private final String language;
  private final String config;
  private final int osLevel;
  private final long time;

  Request(RequestBuilder b) {
    source = b.source;
    language = b.language;
    config = b.config;
    osLevel = b.osLevel;
    time = b.time;
  }

  public byte[] toByteArray() {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    try {
      if (source != 0) {
        // For example, source 3 encodes as the tag byte 0x08 (field 1, varint) followed by 0x03.
        out.writeInt32(1, source);
      }
      // language and config must be non-null; RequestBuilder turns null into "", which is then
      // skipped here.
      if (!language.isEmpty()) {
        out.writeString(2, language);
      }
      if (!config.isEmpty()) {
        out.writeString(3, config);
      }
      if (osLevel != 0) {
        out.writeInt32(4, osLevel);
      }
      if (time != 0) {
        out.writeInt64(5, time);
      }
      // The encoder buffers internally, so without flush the returned array could be short.
      out.flush();
    } catch (IOException e) {
      throw new IllegalStateException("Serializing to a byte array threw an IOException", e);
    }
    return bytes.toByteArray();
  }
}
