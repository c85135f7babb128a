package app.collections;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import collect.ReadOnlyList;

/**
 * Utility methods for {@link Sequence}.
 */
public final class ListUtils extends BaseUtils {
  /**
   * Returns a read-only {@link List} which contains all elements of the given
   * {@link Sequence}, in iteration order.
   */
  public static List copyOf(Sequence vals) {
    // Items are collected into a mutable list first, so the sequence is iterated exactly once
    // before the read-only copy is made.
    List ans = new ArrayList();
    for (Iterator iterator = vals.iterator(); iterator.hasNext();) {
      Object val = iterator.next();
      ans.add(val);
    }
    return ReadOnlyList.copyOf(ans);
  }
}
