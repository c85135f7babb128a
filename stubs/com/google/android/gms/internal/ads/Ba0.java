// Stand-in for a Google Mobile Ads internal interface (shrunk name): a provider of one object.
package com.google.android.gms.internal.ads;

public interface Ba0 {
  Object b();
}
