package app.config;

import e0.J_2;

/** Builder for {@link Envelope}. */
public final class EnvelopeMessageBuilder extends J_2 {
  EnvelopeMessageBuilder() {
    super(Envelope.DEFAULT_INSTANCE);
  }
}
