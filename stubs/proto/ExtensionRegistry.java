// Stand-in for the protobuf-lite runtime (ExtensionRegistryLite), under the name the proto-style
// messages use; it is an e0.E_2.
package proto;

public class ExtensionRegistry extends e0.E_2 {
}
