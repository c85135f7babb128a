// Stand-in for the protobuf-lite runtime (Internal.IntList), under its shrunk name.
package e0;

/** A repeated int field. */
public interface Y_2 extends Z_2 {
  int l(int index);

  void s(int value);

  @Override
  Y_2 p(int capacity);
}
