/*
 * Builder for Item, started from Item's shared default instance.
 */
package app.config;

public final class ItemBuilder
    extends e0.J_2 {
  ItemBuilder() {
    super(Item.DEFAULT_INSTANCE);
  }

}
