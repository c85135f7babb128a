// Stand-in for the Google Mobile Ads SDK under its shrunk names (not served by a registry): no network.
package v0;

/** Told when the SDK has initialised (OnInitializationCompleteListener). */
public interface b_2 {
	void onInitializationComplete();
}
