/*
 * Returns a new mI on each b() call when the kind fixed at construction is 0, and null for any
 * other kind.
 */
package com.google.android.gms.internal.ads;

public final class lI implements Ba0 {

    public final int kind;

    public lI(int kind) {
        this.kind = kind;
    }

    @Override // com.google.android.gms.internal.ads.Ba0
    public final Object b() {
        switch (this.kind) {
            case 0:
                return new mI();
            default:
                return null;
        }
    }
}
