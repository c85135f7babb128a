// Part of the protobuf-lite runtime stand-in: the repeated float list behind X_2.
package e0;

/** A list of boxed floats. */
public final class FloatList extends ProtoList implements X_2 {
  static final FloatList EMPTY = new FloatList(0);

  static {
    EMPTY.j();
  }

  FloatList(int capacity) {
    super(capacity);
  }

  @Override
  public float l(int index) {
    return (Float) get(index);
  }

  @Override
  public void o(float value) {
    add(value);
  }

  @Override
  public FloatList p(int capacity) {
    FloatList copy = new FloatList(capacity);
    copy.items.addAll(items);
    return copy;
  }
}
