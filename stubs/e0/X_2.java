// Stand-in for the protobuf-lite runtime (Internal.FloatList), under its shrunk name.
package e0;

/** A repeated float field. */
public interface X_2 extends Z_2 {
  float l(int index);

  void o(float value);

  @Override
  X_2 p(int capacity);
}
