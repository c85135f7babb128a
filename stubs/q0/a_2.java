// Stand-in for the Google Mobile Ads SDK under its shrunk names (not served by a registry): no network.
package q0;

/** An ad error (AdError): a code and a message. */
public class a_2 {
	private final int mCode;
	private final String mMessage;

	public a_2(final int code, final String message) {
		this.mCode = code;
		this.mMessage = message;
	}

	@Override
	public String toString() {
		return this.mCode + ": " + this.mMessage;
	}
}
