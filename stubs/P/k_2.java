// Stand-in for the Google Mobile Ads SDK under its shrunk names (not served by a registry): no network.
package P;

/** Full-screen content callback: {@code e} shown, {@code b} dismissed, {@code c} failed to show. */
public abstract class k_2 {
	public void b() {
	}

	public void c(final q0.a_2 adError) {
	}

	public void e() {
	}
}
