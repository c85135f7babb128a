package message;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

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
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    writeVarint(out, 1, source);
    writeString(out, 2, language);
    writeString(out, 3, config);
    writeVarint(out, 4, osLevel);
    writeVarint(out, 5, time);
    return out.toByteArray();
  }

  private static void writeVarint(ByteArrayOutputStream out, int field, long value) {
    if (value != 0) {
      varint(out, field << 3);
      varint(out, value);
    }
  }

  private static void writeString(ByteArrayOutputStream out, int field, String value) {
    if (!value.isEmpty()) {
      byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
      varint(out, (field << 3) | 2);
      varint(out, bytes.length);
      out.write(bytes, 0, bytes.length);
    }
  }

  private static void varint(ByteArrayOutputStream out, long value) {
    while ((value & ~0x7FL) != 0) {
      out.write((int) (value & 0x7F) | 0x80);
      value >>>= 7;
    }
    out.write((int) value);
  }
}
