package app.config;

import e0.J_2;

/** Builder for {@link Envelope}. */
public final class EnvelopeBuilder extends J_2 {
  EnvelopeBuilder() {
    super(Envelope.DEFAULT_INSTANCE);
  }
}
