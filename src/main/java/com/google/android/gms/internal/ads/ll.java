/*
 * Proxy for the binder given at construction, labelled with the IUpdateUrlsCallback descriptor
 * name. j1 writes a typed list under code 1, and F writes an error string under code 2.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

public final class ll extends M6 implements nl {
    ll(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.query.IUpdateUrlsCallback");
    }

    @Override // com.google.android.gms.internal.ads.nl
    public final void j1(List urls) {
        Parcel parcel = a();
        parcel.writeTypedList(urls);
        W(parcel, 1);
    }

    @Override // com.google.android.gms.internal.ads.nl
    public final void F(String error) {
        Parcel parcel = a();
        parcel.writeString(error);
        W(parcel, 2);
    }
}
