// Stand-in for the protobuf-lite runtime (MessageLiteOrBuilder), under its shrunk name.
package e0;

/** Marks messages and their builders. */
public interface h0_2 {
}
