package com.google.android.gms.internal.ads;

public final class II implements Ba0 {

    private final La0 a;
    private final La0 b;

    public II(La0 firstSupplier, La0 secondSupplier) {
        this.a = firstSupplier;
        this.b = secondSupplier;
    }

    /**
     * Gets one value from each supplier and joins them; the second is read through a BI cast
     * rather than La0.b().
     */
    @Override
    public final HI b() {
        xI first = (xI) this.a.b();
        AI second = ((BI) this.b).b();
        return new HI(first, second);
    }
}
