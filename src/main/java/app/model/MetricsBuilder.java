/*
 * Builder tied to Metrics.defaultInstance; it adds no setters of its own.
 */
package app.model;

import e0.J_2;
import e0.h0_2;

/**
 * metrics builder
 */
public final class MetricsBuilder extends J_2 implements h0_2 {
  private MetricsBuilder() {
    super(Metrics.defaultInstance);
  }

  MetricsBuilder(int i) {
    this();
  }
}
