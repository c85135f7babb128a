// Stand-in for the Google Mobile Ads SDK under its shrunk names (not served by a registry): no network.
package q0;

/** A load error (LoadAdError). */
public class i_2 extends a_2 {
	public i_2(final int code, final String message) {
		super(code, message);
	}
}
