/*
 * Decorates another SourceFactory so that every handle it opens is wrapped in a
 * TimeoutSourceHandle with a fixed millisecond timeout. Equality and hashing both depend on the
 * wrapped factory and the timeout value.
 */
package unnamed;

public final class TimedSource implements SourceFactory {

    public final SourceFactory create;
    public final long timeoutMillis;

    public TimedSource(final BaseSourceFactory create, final long timeoutMillis) {
        this.create = create;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public SourceHandle open(SourceRequest rw) {
        // The inner factory opens first, and its handle is then wrapped, so the timeout applies to
        // whatever the inner factory returned.
        SourceHandle s = create.open(rw);
        return new TimeoutSourceHandle(s, timeoutMillis);
    }

    public boolean equals(Object other) {
        boolean result;
        if (!(other instanceof TimedSource)) {
            result = false;
        } else {
            TimedSource that = (TimedSource) other;
            result = that.timeoutMillis == timeoutMillis && NullSafeEquals.areEqual(that.create, create);
        }
        return result;
    }

    public int hashCode() {
        int result = create.hashCode();
        // Uses the 31-multiplier combination over the same two fields that equals compares.
        return result * 31 + Long.hashCode(timeoutMillis);
    }

}
