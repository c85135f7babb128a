// Part of the protobuf-lite runtime stand-in: the repeated-field list behind Z_2 and
// proto.MessageList.
package e0;

import java.util.AbstractList;
import java.util.ArrayList;

/** An array list that refuses changes once made immutable. */
public class ProtoList extends AbstractList<Object> implements proto.MessageList {
  static final ProtoList EMPTY = new ProtoList(0);

  static {
    EMPTY.j();
  }

  final ArrayList<Object> items;
  private boolean modifiable = true;

  ProtoList(int capacity) {
    items = new ArrayList<Object>(capacity);
  }

  @Override
  public boolean e() {
    return modifiable;
  }

  @Override
  public void j() {
    modifiable = false;
  }

  @Override
  public ProtoList p(int capacity) {
    // Unlike protobuf's ProtobufArrayList, which refuses a capacity smaller than the list's size,
    // this stub accepts any capacity and lets the copy grow.
    ProtoList copy = new ProtoList(capacity);
    copy.items.addAll(items);
    return copy;
  }

  @Override
  public Object get(int index) {
    return items.get(index);
  }

  @Override
  public int size() {
    return items.size();
  }

  @Override
  public Object set(int index, Object element) {
    check();
    return items.set(index, element);
  }

  @Override
  public void add(int index, Object element) {
    check();
    items.add(index, element);
    modCount++;
  }

  @Override
  public Object remove(int index) {
    check();
    modCount++;
    return items.remove(index);
  }

  private void check() {
    if (!modifiable) {
      throw new UnsupportedOperationException();
    }
  }
}
