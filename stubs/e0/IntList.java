// Part of the protobuf-lite runtime stand-in: the repeated int list behind Y_2.
package e0;

/** A list of boxed ints. */
public final class IntList extends ProtoList implements Y_2 {
  static final IntList EMPTY = new IntList(0);

  static {
    EMPTY.j();
  }

  IntList(int capacity) {
    super(capacity);
  }

  @Override
  public int l(int index) {
    return (Integer) get(index);
  }

  @Override
  public void s(int value) {
    add(value);
  }

  @Override
  public IntList p(int capacity) {
    IntList copy = new IntList(capacity);
    copy.items.addAll(items);
    return copy;
  }
}
