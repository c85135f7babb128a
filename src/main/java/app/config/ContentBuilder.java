package app.config;

import e0.J_2;

/** Builder for {@link Content}. */
public final class ContentBuilder extends J_2 {
  ContentBuilder() {
    // Seeded with Content's default instance; Content's NEW_BUILDER case returns one of these.
    super(Content.DEFAULT_INSTANCE);
  }
}
