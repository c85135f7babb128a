// Stand-in for the protobuf-lite runtime (CodedInputStream), under the names the proto-style
// messages use; it is an e0.y_2, and every reader the runtime makes is one.
package proto;

import com.google.protobuf.CodedInputStream;

import e0.E_2;
import e0.j0_2;
import e0.y_2;

import java.io.IOException;

public class ObjectReader extends y_2 {
  public ObjectReader(CodedInputStream in) {
    super(in);
  }

  public int readTag() throws IOException {
    return a();
  }

  public int readInt32() throws IOException {
    return u();
  }

  public double readDouble() throws IOException {
    return f();
  }

  public String readString() throws IOException {
    return s();
  }

  public boolean readBool() throws IOException {
    return r();
  }

  /** Reads a length-delimited message with either kind of parser. */
  public Object readMessage(j0_2 parser, E_2 extensionRegistry) throws IOException {
    return d(parser, extensionRegistry);
  }
}
