package app.config;

import e0.J_2;

/** Builder for {@link HttpResponse}. */
public final class SectionBuilder extends J_2 {
  SectionBuilder() {
    super(HttpResponse.DEFAULT_INSTANCE);
  }
}
