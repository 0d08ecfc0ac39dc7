package unnamed;

/**
 * One cached value and when it was stored (milliseconds), as CacheStore keeps its entries and
 * FocusOrderComparator's kind 9 orders them, oldest first.
 */
public final class TimedValue {
    public final long timestamp;
    public final Object value;

    public TimedValue(long timestamp, Object value) {
        this.timestamp = timestamp;
        this.value = value;
    }
}
