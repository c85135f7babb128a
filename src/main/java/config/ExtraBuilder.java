package config;

import e0.J_2;

/** Builder for {@link Extra}. */
public final class ExtraBuilder extends J_2 {
  /**
   * Package-private, so builders come from Extra's NEW_BUILDER case.
   */
  ExtraBuilder() {
    super(Extra.DEFAULT_INSTANCE);
  }
}
