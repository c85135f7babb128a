// Stand-in for the protobuf-lite runtime (Internal.ProtobufList), under its shrunk name.
package e0;

import java.util.List;

/** A repeated field: writable until made immutable. */
public interface Z_2 extends List<Object> {
  /** Whether the list may still change. */
  boolean e();

  /** Makes the list immutable. */
  void j();

  /** A writable copy with room for the given number of elements. */
  Z_2 p(int capacity);
}
