// Stand-in for a Google Mobile Ads internal class (shrunk name): the provider of AI.
package com.google.android.gms.internal.ads;

public final class BI implements La0 {
  @Override
  public AI b() {
    return new AI();
  }
}
