/*
 * Implements ag1 by calling n() on the wrapped pv0 at every a() call and returning the result
 * boxed as an Integer, with nothing cached between calls.
 */
package unnamed;

public final class ValueSupplier implements ag1 {
    public final byte kind;
    public final pv0 source;

    public ValueSupplier(pv0 source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object a() {
        byte kindValue = kind;
        pv0 sourceValue = source;
        int count;
        switch (kindValue) {
            // Both kinds read the same value.
            case 0: {
                count = sourceValue.n();
                break;
            }
            default: {
                count = sourceValue.n();
                break;
            }
        }
        return count;
    }
}
