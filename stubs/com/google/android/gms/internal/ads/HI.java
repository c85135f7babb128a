// Stand-in for a Google Mobile Ads internal class (shrunk name): the component II builds from
// an xI and an AI.
package com.google.android.gms.internal.ads;

public final class HI {
  public final xI a;
  public final AI b;

  public HI(xI a, AI b) {
    this.a = a;
    this.b = b;
  }
}
