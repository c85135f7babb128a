/*
 * Builder for Item whose setters each call k() first and then write the Item held in this.t,
 * turning on the presence bit that Item.a() and Item.b() check.
 */
package app.model;

import e0.J_2;
import e0.h0_2;
import e0.x_2;

public final class ItemBuilder extends J_2 implements h0_2 {
    private ItemBuilder() {
        super(Item.DEFAULT_INSTANCE);
    }

    public final void setData(x_2 byteString) {
        k();
        // Calling getClass on null throws a NullPointerException before bit 1 or data change, so
        // null is never stored.
        byteString.getClass();
        ((Item) this.t).presenceBits |= 1;
        ((Item) this.t).data = byteString;
    }

    /**
     * The check that refuses 0 runs in Item.setKind, after k() has already been called.
     */
    public final void setKind(int kind) {
        k();
        Item.setKind((Item) this.t, kind);
    }

    ItemBuilder(int i) {
        this();
    }
}
