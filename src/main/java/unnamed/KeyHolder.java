/*
 * Wraps a UnaryFunction as the key of a Keyed element and takes equality and hash from that key.
 */
package unnamed;

public final class KeyHolder
implements Keyed {
    public final UnaryFunction key;

    public KeyHolder(UnaryFunction key) {
        this.key = key;
    }

    @Override
    public final FunctionType getKey() {
        return this.key;
    }

    @Override
    public final boolean equals(Object object) {
        // Only another KeyHolder can be equal, and it is compared through its getKey result.
        return object instanceof KeyHolder ? AcModelParser.areEqual(this.key, ((Keyed)object).getKey()) : false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
