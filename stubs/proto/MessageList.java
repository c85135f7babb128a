// Stand-in for the protobuf-lite runtime (Internal.ProtobufList), under the name the proto-style
// messages use; it is an e0.Z_2.
package proto;

public interface MessageList extends e0.Z_2 {
  default boolean isModifiable() {
    return e();
  }

  default void makeImmutable() {
    j();
  }
}
