// Stand-in for a Google Mobile Ads internal interface (shrunk name): a provider II reads.
package com.google.android.gms.internal.ads;

public interface La0 extends Ba0 {}
