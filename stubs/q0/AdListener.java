// Stand-in for the Google Mobile Ads SDK under its shrunk names (not served by a registry): no network.
package q0;

/** Banner events: {@code f} the load failed, {@code h} it loaded. */
public abstract class AdListener {
	public void f(final i_2 loadAdError) {
	}

	public void h() {
	}
}
