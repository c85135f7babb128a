/*
 * Package-private interface declaring three int-returning methods: a, b and d.
 */
package com.google.android.gms.internal.ads;

interface l1 {

    int a();

    int b();

    int d();
}
