// Stand-in for the protobuf-lite runtime (ExtensionRegistryLite), under its shrunk name.
package e0;

/** Extension registry; the messages only pass it on. */
public class E_2 {
}
