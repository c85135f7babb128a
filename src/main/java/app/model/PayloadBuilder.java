package app.model;

import app.config.Content;

import e0.J_2;
import e0.h0_2;

/**
 * payload builder class
 */
public final class PayloadBuilder extends J_2 implements h0_2 {
  private PayloadBuilder() {
    super(Payload.defaultInstance);
  }

  /**
   * sets payload value
   *
   * @param value payload value
   */
  public final void setPayload(Content value) {
    // Called before every change to the message held by the builder.
    k();
    // No null check here, so a null value is stored and its presence bit is still set.
    Payload.setPayload((Payload) t, value);
  }

  PayloadBuilder(int i) {
    this();
  }
}
