// Stand-in for a Google Mobile Ads internal class (shrunk name): a component the providers build.
package com.google.android.gms.internal.ads;

public final class AI {}
