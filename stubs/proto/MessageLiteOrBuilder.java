// Stand-in for the protobuf-lite runtime (MessageLiteOrBuilder), under the name the proto-style messages use;
// it is e0.h0_2.
package proto;

public interface MessageLiteOrBuilder extends e0.h0_2 {
}
