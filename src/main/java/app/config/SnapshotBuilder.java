package app.config;

import e0.J_2;

/** Builder for {@link Snapshot}. */
public final class SnapshotBuilder extends J_2
{
    /**
     * Package-private, so builders come from the message's own builder operation, seeded with the
     * default instance.
     */
    SnapshotBuilder()
    {
        super(Snapshot.getDefaultInstance());
    }
}
