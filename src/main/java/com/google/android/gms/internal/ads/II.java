/*
 * Builds an HI from two suppliers, each call to b(): the first supplier's result cast to xI, the
 * second supplier cast to BI yielding an AI.
 */
package com.google.android.gms.internal.ads;

public final class II implements Ba0 {

    private final La0 firstSupplier;
    private final La0 secondSupplier;

    public II(La0 firstSupplier, La0 secondSupplier) {
        this.firstSupplier = firstSupplier;
        this.secondSupplier = secondSupplier;
    }

    @Override
    public final HI b() {
        xI first = (xI) this.firstSupplier.b();
        AI second = ((BI) this.secondSupplier).b();
        return new HI(first, second);
    }
}
