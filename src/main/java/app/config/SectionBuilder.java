package app.config;

import e0.J_2;

/** Builder for {@link Section}. */
public final class SectionBuilder extends J_2 {
  SectionBuilder() {
    // Seeded with Section's default instance; Section's NEW_BUILDER case returns one of these.
    super(Section.DEFAULT_INSTANCE);
  }
}
