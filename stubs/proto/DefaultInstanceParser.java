// Stand-in for the protobuf-lite runtime (DefaultInstanceBasedParser), under the name the
// proto-style messages use; it is an e0.K_2.
package proto;

public class DefaultInstanceParser extends e0.K_2 implements Parser {
  public DefaultInstanceParser(e0.U_2 defaultInstance) {
    super(defaultInstance);
  }
}
