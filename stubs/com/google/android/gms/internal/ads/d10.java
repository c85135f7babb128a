// Stand-in for a Google Mobile Ads internal interface (shrunk name) that o00 extends; it adds
// no members.
package com.google.android.gms.internal.ads;

interface d10 {}
