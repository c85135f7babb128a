/*
 * Builder for Payload, seeded with Payload.DEFAULT_INSTANCE and adding no methods of its own.
 */
package app.config;

public final class PayloadBuilder
    extends e0.J_2 {
  PayloadBuilder() {
    super(Payload.DEFAULT_INSTANCE);
  }

}
