/*
 * Completion listener for Google Mobile Ads initialization that takes no action when
 * initialization finishes.
 */
package com.privanex.compass;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

final class EmptyInitListener implements OnInitializationCompleteListener {

   public final void onInitializationComplete() {}
}
