package app.model;

import e0.J_2;
import e0.h0_2;

/**
 * builder for Batch
 */
public final class BatchBuilder extends J_2 implements h0_2 {
  private BatchBuilder() {
    super(Batch.defaultInstance);
  }

  /**
   * adds an item
   */
  public final void addItem(Profile value) {
    // Must run before every change to the message held by the builder.
    k();
    // A null item throws NullPointerException.
    Batch.addItem(((Batch)t), value);
  }
  /**
   * sets the header from a payload builder
   *
   * @param builderForValue builder of the header payload
   */
  public final void setHeader(PayloadBuilder builderForValue) {
    k();
    // Replaces any previous header with the value built from the given builder.
    Batch.setHeader((Batch)t, builderForValue);
  }

  BatchBuilder(int i) {
    this();
  }
}
