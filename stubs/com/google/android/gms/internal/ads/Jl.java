// Stand-in for a Google Mobile Ads internal interface (shrunk name): the ad request service
// that Il proxies.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface Jl extends IInterface {
  void h1(Tl request, Ql listener);

  void l3(Tl request, Ql listener);

  void I3(Tl request, Ql listener);

  void w0(String requestId, Ql listener);
}
