// Stand-in for the protobuf-lite runtime (Parser), under the name the proto-style messages use;
// it is e0.j0_2.
package proto;

public interface Parser extends e0.j0_2 {
}
