// Stand-in for the protobuf-lite runtime (CodedOutputStream), under the names
// app.prefs.CachedPrefs uses; it is an e0.C_2 writing untagged values.
package app.io;

import com.google.protobuf.CodedOutputStream;

import e0.C_2;

import java.io.IOException;
import java.io.OutputStream;

public class ObjectWriter extends C_2 {
  private ObjectWriter(CodedOutputStream out) {
    super(out);
  }

  public static ObjectWriter create(OutputStream stream) {
    return new ObjectWriter(CodedOutputStream.newInstance(stream));
  }

  /** Writes the string as its length and UTF-8 bytes. */
  public void writeString(String value) throws IOException {
    out.writeStringNoTag(value);
  }

  /** Writes the value as a varint. */
  public void writeLong(long value) throws IOException {
    out.writeInt64NoTag(value);
  }

  public void flush() throws IOException {
    out.flush();
  }
}
