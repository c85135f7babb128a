// Stand-in for the Google Mobile Ads SDK under its shrunk names (not served by a registry): no network.
package A0;

/** Interstitial load callback: {@code b} the load failed, {@code c} it loaded the given {@link a_2}. */
public abstract class b_2 {
	public void b(final q0.i_2 loadAdError) {
	}

	public void c(final Object interstitialAd) {
	}
}
