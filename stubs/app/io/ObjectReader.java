// Stand-in for the protobuf-lite runtime (CodedInputStream), under the names
// app.prefs.CachedPrefs uses; it is an e0.y_2 reading untagged values.
package app.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import e0.y_2;

import java.io.IOException;
import java.io.InputStream;

/** Malformed or cut-short input throws a FormatException. */
public class ObjectReader extends y_2 {
  private ObjectReader(CodedInputStream in) {
    super(in);
  }

  public static ObjectReader create(InputStream stream) {
    return new ObjectReader(CodedInputStream.newInstance(stream));
  }

  public String readString() throws IOException {
    try {
      return in.readString();
    } catch (InvalidProtocolBufferException e) {
      throw new FormatException(e.getMessage());
    }
  }

  public long readLong() throws IOException {
    try {
      return in.readInt64();
    } catch (InvalidProtocolBufferException e) {
      throw new FormatException(e.getMessage());
    }
  }
}
