// Stand-in for the protobuf-lite runtime (DefaultInstanceBasedParser), under its shrunk name.
package e0;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;

/** Parses messages of the default instance's type. */
public class K_2 implements j0_2 {
  private final U_2 defaultInstance;

  public K_2(U_2 defaultInstance) {
    this.defaultInstance = defaultInstance;
  }

  @Override
  public Object parsePartialFrom(y_2 input, E_2 extensionRegistry) throws b0_2 {
    U_2 message = defaultInstance.newInstance();
    try {
      message.q(S_2.READ, input, extensionRegistry);
    } catch (RuntimeException e) {
      // The messages report parse errors wrapped, with the partial message attached.
      if (e.getCause() instanceof b0_2) {
        throw (b0_2) e.getCause();
      }
      throw e;
    }
    message.x();
    return message;
  }

  @Override
  public Object parseFrom(byte[] data) throws b0_2 {
    return parse(defaultInstance, CodedInputStream.newInstance(data));
  }

  /** Parses the whole input as one message of the default instance's type. */
  static U_2 parse(U_2 defaultInstance, CodedInputStream input) throws b0_2 {
    // Unlike protobuf's parseFrom, this never checks required fields.
    U_2 message = (U_2) new K_2(defaultInstance).parsePartialFrom(new proto.ObjectReader(input), null);
    try {
      input.checkLastTagWas(0);
    } catch (IOException e) {
      throw new b0_2(e.getMessage()).b(message);
    }
    return message;
  }
}
