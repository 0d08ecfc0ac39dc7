/*
 * Holds one OnIndexedListener and prints as WaiterEB followed by that listener's own toString in
 * parentheses.
 */
package unnamed;

public final class WaiterEventWrapper {
    public final OnIndexedListener event;

    public WaiterEventWrapper(OnIndexedListener onIndexedListener) {
        this.event = onIndexedListener;
    }

    @Override
    public final String toString() {
        return "WaiterEB(" + this.event + ")";
    }
}
