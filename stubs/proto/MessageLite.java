// Stand-in for the protobuf-lite runtime (MessageLite), under the name the proto-style messages use;
// it is e0.g0_2.
package proto;

public interface MessageLite extends e0.g0_2 {
}
