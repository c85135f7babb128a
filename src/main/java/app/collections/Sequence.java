package app.collections;

import java.util.Iterator;

/**
 * A sequence of values that can be iterated.
 */
public interface Sequence {
  /**
   * This is a raw Iterator, so elements come back as Object.
   */
  Iterator iterator();
}
