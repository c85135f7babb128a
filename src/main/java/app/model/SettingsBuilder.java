package app.model;

import e0.J_2;
import e0.h0_2;

import config.Extra;

/**
 * Builder for Account; each setter calls k() first, then delegates to a static Account helper
 * that writes the builder's own copy.
 */
public final class SettingsBuilder extends J_2 implements h0_2 {
    private SettingsBuilder() {
        super(Account.defaultInstance);
    }

    public final void setHeader(PayloadBuilder payloadBuilder) {
        k();
        Account.setHeader((Account) this.t, payloadBuilder);
    }

    public final void setStamp(Extra extra) {
        k();
        Account.setBody((Account) this.t, extra);
    }

    public final void setLabel(String label) {
        k();
        Account.setLabel((Account) this.t, label);
    }

    SettingsBuilder(int i) {
        this();
    }
}
