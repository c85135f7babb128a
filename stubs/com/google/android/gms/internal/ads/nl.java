// Stand-in for a Google Mobile Ads internal interface (shrunk name): the update-URLs callback
// that ll proxies.
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import java.util.List;

public interface nl extends IInterface {
  void j1(List list);

  void F(String error);
}
