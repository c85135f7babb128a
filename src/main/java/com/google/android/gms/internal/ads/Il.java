package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Binder proxy for the ad request service; each method marshals its arguments and sends a fixed
 * transaction code.
 */
public final class Il extends M6 implements Jl {
    Il(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.request.IAdRequestService");
    }

    @Override // com.google.android.gms.internal.ads.Jl
    public final void h1(Tl tl, Ql ql) {
        Parcel parcel = a();
        O6.d(parcel, tl);
        O6.f(parcel, ql);
        // Codes 4 to 7 must match the remote service's transaction numbering.
        W(parcel, 4);
    }

    @Override // com.google.android.gms.internal.ads.Jl
    public final void l3(Tl tl, Ql ql) {
        Parcel parcel = a();
        O6.d(parcel, tl);
        O6.f(parcel, ql);
        W(parcel, 5);
    }

    @Override // com.google.android.gms.internal.ads.Jl
    public final void I3(Tl tl, Ql ql) {
        Parcel parcel = a();
        O6.d(parcel, tl);
        O6.f(parcel, ql);
        W(parcel, 6);
    }

    @Override // com.google.android.gms.internal.ads.Jl
    public final void w0(String str, Ql ql) {
        Parcel parcel = a();
        parcel.writeString(str);
        O6.f(parcel, ql);
        W(parcel, 7);
    }
}
