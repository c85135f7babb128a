package app.config;

import e0.J_2;

/** Builder for {@link Header}. */
public final class HeaderBuilder extends J_2 {
  HeaderBuilder() {
    // Seeded with Header's default instance; Header's NEW_BUILDER case returns one of these.
    super(Header.DEFAULT_INSTANCE);
  }
}
