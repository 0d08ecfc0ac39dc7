package unnamed;

/**
 * One passport event from GET /client/passport/events: its id (the server numbers events in the
 * order they happened, so the id is also their order), the parsed event (null when its kind or
 * payload was not understood) and whether it takes something back (a revoked stamp, a reset
 * passport).
 */
public final class TimestampItem {
    public final long id;
    public final SnapshotEvent event;
    public final boolean revoked;

    public TimestampItem(long id, SnapshotEvent event, boolean revoked) {
        this.id = id;
        this.event = event;
        this.revoked = revoked;
    }
}
