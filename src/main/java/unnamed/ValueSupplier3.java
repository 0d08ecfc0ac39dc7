/*
 * Keeps a SourceToken; get returns this wrapper itself, not the token.
 */
package unnamed;

public final class ValueSupplier3 implements Callback {
    public final SourceToken source;

    public ValueSupplier3(SourceToken source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return this;
    }
}
