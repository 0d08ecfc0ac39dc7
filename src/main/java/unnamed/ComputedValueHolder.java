/*
 * Wraps a callback, so getValue computes the value from the given map on each read instead of
 * storing it. Equality and hash delegate to the callback, so two holders are equal only when their
 * callbacks are equal.
 */
package unnamed;

public final class ComputedValueHolder implements ValueHolder {
    public final ActionCallback compute;
    public ComputedValueHolder(ActionCallback function1) {
        this.compute = function1;
    }
    @Override // unnamed.ValueHolder
    public final Object getValue(CompositionLocalMap immutableMap) {
        // The callback runs again on every call and nothing is cached.
        return this.compute.invoke(immutableMap);
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComputedValueHolder)) {
            return false;
        }
        return this.compute.equals(((ComputedValueHolder) obj).compute);
    }
    @Override
    public final int hashCode() {
        return this.compute.hashCode();
    }
    @Override
    public final String toString() {
        return "ComputedValueHolder(compute=" + this.compute + ")";
    }
}
