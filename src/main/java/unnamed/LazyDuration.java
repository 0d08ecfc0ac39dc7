/*
 * Produces a long by calling resolver.resolve with the stored canBeSaved flag, again on every
 * value() call, with no caching.
 */
package unnamed;

public final class LazyDuration implements SaveableApi {
    public final DurationResolver resolver;
    public final boolean canBeSaved;

    public LazyDuration(DurationResolver resolver, boolean canBeSaved) {
        this.resolver = resolver;
        this.canBeSaved = canBeSaved;
    }

    @Override
    public final long value() {
        return this.resolver.resolve(this.canBeSaved);
    }
}
