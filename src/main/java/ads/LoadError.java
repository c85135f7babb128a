package ads;

/** Why an interstitial failed to load or to show. */
public enum LoadError {
    /**
     * The enum has only these two reasons, NO_FILL and ERROR.
     */
    NO_FILL,
    ERROR
}
