// Stand-in for the Google Mobile Ads SDK under its shrunk names (not served by a registry): no network.
package q0;

/** A request, for personalised ads or not. */
public class AdRequest {
	private final boolean mNonPersonalized;

	public AdRequest(final boolean nonPersonalized) {
		this.mNonPersonalized = nonPersonalized;
	}

	public boolean isNonPersonalized() {
		return this.mNonPersonalized;
	}
}
