/*
 * Package-private interface extending d10 that declares no members of its own.
 */
package com.google.android.gms.internal.ads;

interface o00 extends d10 {
}
