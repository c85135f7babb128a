/*
 * Proxy for the binder given at construction, labelled with the IAdRequestService descriptor name.
 * Each of the four methods builds a parcel with a(), writes its arguments in order (the request or
 * request id first, the listener second), then passes it to W with its own code: h1 uses 4, l3
 * uses 5, I3 uses 6 and w0 uses 7.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;

public final class Il extends M6 implements Jl {
    Il(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.request.IAdRequestService");
    }

    @Override // com.google.android.gms.internal.ads.Jl
    public final void h1(Tl request, Ql listener) {
        Parcel parcel = a();
        O6.d(parcel, request);
        O6.f(parcel, listener);
        W(parcel, 4);
    }

    @Override // com.google.android.gms.internal.ads.Jl
    public final void l3(Tl request, Ql listener) {
        Parcel parcel = a();
        O6.d(parcel, request);
        O6.f(parcel, listener);
        W(parcel, 5);
    }

    @Override // com.google.android.gms.internal.ads.Jl
    public final void I3(Tl request, Ql listener) {
        Parcel parcel = a();
        O6.d(parcel, request);
        O6.f(parcel, listener);
        W(parcel, 6);
    }

    @Override // com.google.android.gms.internal.ads.Jl
    public final void w0(String requestId, Ql listener) {
        Parcel parcel = a();
        parcel.writeString(requestId);
        O6.f(parcel, listener);
        W(parcel, 7);
    }
}
