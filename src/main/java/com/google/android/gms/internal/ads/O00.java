/*
 * Error subclass whose constructor passes a possibly null Error as cause.
 */
package com.google.android.gms.internal.ads;

import javax.annotation.CheckForNull;

public final class O00 extends Error {
    public O00(@CheckForNull Error error) {
        super(error);
    }
}
