/*
 * Builder for Profile whose setters each call k() and then write the Profile held in this.t,
 * turning on the presence bit that Profile.a() and Profile.b() check. The getters read through
 * that same object.
 */
package app.model;

import config.Extra;
import e0.J_2;
import e0.U_2;
import e0.Z_2;
import e0.h0_2;

public final class ProfileBuilder extends J_2 implements h0_2 {
    private ProfileBuilder() {
        super(Profile.DEFAULT_INSTANCE);
    }

    public final long getTimestamp() {
        return ((Profile) this.t).getTimestamp();
    }

    /**
     * Any int is accepted and bit 4 is set. setRetries and setFlags follow the same pattern with
     * bits 8 and 16.
     */
    public final void setLevel(int level) {
        k();
        ((Profile) this.t).presenceBits |= 4;
        ((Profile) this.t).level = level;
    }

    public final void setTimestamp(long timestamp) {
        k();
        ((Profile) this.t).presenceBits |= 2;
        ((Profile) this.t).timestamp = timestamp;
    }

    /**
     * Appends itemBuilder.m() cast to Item, after the same U_2.o replacement that parsing does
     * when items.e() is false.
     */
    public final void addItem(ItemBuilder itemBuilder) {
        k();
        Z_2 itemList = ((Profile) this.t).items;
        if (!itemList.e()) {
            ((Profile) this.t).items = U_2.o(itemList);
        }
        ((Profile) this.t).items.add((Item) itemBuilder.m());
    }

    /**
     * There is no null check here. setExtra(null) sets bit 32 and stores null, and
     * Profile.getExtra() then reports Extra.getDefaultInstance().
     */
    public final void setExtra(Extra extra) {
        k();
        ((Profile) this.t).extra = extra;
        ((Profile) this.t).presenceBits |= 32;
    }

    public final void setName(String name) {
        k();
        // A null name throws a NullPointerException here, before bit 1 or name change.
        name.getClass();
        ((Profile) this.t).presenceBits |= 1;
        ((Profile) this.t).name = name;
    }

    public final int getLevel() {
        return ((Profile) this.t).getLevel();
    }

    public final void setRetries(int retries) {
        k();
        ((Profile) this.t).presenceBits |= 8;
        ((Profile) this.t).retries = retries;
    }

    public final Extra getExtra() {
        return ((Profile) this.t).getExtra();
    }

    public final void setFlags(int flags) {
        k();
        ((Profile) this.t).presenceBits |= 16;
        ((Profile) this.t).flags = flags;
    }

    ProfileBuilder(int i) {
        this();
    }
}
