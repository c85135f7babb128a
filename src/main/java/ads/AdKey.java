package ads;

/** The public id of an ad placement; two keys with the same id are equal. */
public final class AdKey {
    /** The id of requests that name no placement. */
    public static final String DEFAULT_ID = "default";

    private final String id;

    private AdKey(String id) {
        this.id = id;
    }

    public static AdKey of(String id) {
        return new AdKey(id);
    }

    public String getId() {
        return id;
    }

    @Override
    public boolean equals(Object other) {
        // Keys compare by id only, so two keys made separately from the same string are equal.
        return other instanceof AdKey && ((AdKey) other).id.equals(id);
    }

    @Override
    public int hashCode() {
        // Hashes the same id that equals compares, so equal keys land in the same hash bucket.
        return id.hashCode();
    }

    @Override
    public String toString() {
        return id;
    }
}
