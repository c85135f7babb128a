// Stand-in for a Google Mobile Ads internal type (shrunk name): the ad request parcel.
package com.google.android.gms.internal.ads;

import android.os.Parcelable;

public interface Tl extends Parcelable {}
