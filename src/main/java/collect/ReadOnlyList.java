package collect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Read-only lists.
 */
public final class ReadOnlyList {
  private ReadOnlyList() {
  }

  /**
   * Returns a read-only copy of the list, in the same order; later changes to the list don't
   * show in the copy.
   */
  public static List copyOf(List list) {
    // The list is copied first and then wrapped; a null list throws NullPointerException.
    return Collections.unmodifiableList(new ArrayList(list));
  }
}
