/*
 * Builder for PromoAction. Each setter calls copyOnWrite, then the matching package-level static
 * setter on the held instance, which stores the value and its presence bit. The int constructor
 * ignores its argument and lets PromoAction create builders.
 */
package app.config;

import proto.MessageBuilder;

public final class PromoActionBuilder extends MessageBuilder {
    private PromoActionBuilder() {
        super(PromoAction.defaultInstance);
    }

    PromoActionBuilder(int i) {
        this();
    }

    /**
     * A null category throws from PromoAction.setCategory after copyOnWrite has already run.
     */
    public final void setCategory(Category value) {
        copyOnWrite();
        PromoAction.setCategory((PromoAction) this.instance, value);
    }

    public final void setEnabled(boolean value) {
        copyOnWrite();
        PromoAction.setEnabled((PromoAction) this.instance, value);
    }

    public final void setKind(PromoKindMessage value) {
        copyOnWrite();
        PromoAction.setKind((PromoAction) this.instance, value);
    }

    public final void setPosition(int value) {
        copyOnWrite();
        PromoAction.setPosition((PromoAction) this.instance, value);
    }

    public final void setLabel(String value) {
        copyOnWrite();
        PromoAction.setLabel((PromoAction) this.instance, value);
    }

    public final void setLimit(int value) {
        copyOnWrite();
        PromoAction.setLimit((PromoAction) this.instance, value);
    }

    public final void setCount(int value) {
        copyOnWrite();
        PromoAction.setCount((PromoAction) this.instance, value);
    }
}
