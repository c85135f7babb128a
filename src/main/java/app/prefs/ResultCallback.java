package app.prefs;

/**
 * Receives the result of a background request; a waiter list holds one per caller.
 */
public interface ResultCallback
{
    /**
     * result is passed as Object; for a fetch it is a FetchResult.
     */
    void accept(Object result);
}
