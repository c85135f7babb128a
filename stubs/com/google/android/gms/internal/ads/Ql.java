// Stand-in for a Google Mobile Ads internal type (shrunk name): the request's result listener.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface Ql extends IInterface {}
