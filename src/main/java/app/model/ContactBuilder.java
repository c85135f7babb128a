/*
 * Builder tied to Contact.DEFAULT_INSTANCE. Contact.q() creates it for ordinal 5, and it adds no
 * setters of its own.
 */
package app.model;

import e0.J_2;
import e0.h0_2;

public final class ContactBuilder extends J_2 implements h0_2 {
    private ContactBuilder() {
        super(Contact.DEFAULT_INSTANCE);
    }

    ContactBuilder(int i) {
        this();
    }
}
