/*
 * get returns the held ValueHolder.
 */
package unnamed;

public final class HolderProvider implements Provider {
    public final ValueHolder delegate;

    public HolderProvider(ValueHolder valueHolder) {
        this.delegate = valueHolder;
    }

    @Override
    public final Object get() {
        return this.delegate;
    }
}
