/*
 * Stand-in for Compose runtime's wrapper around a remembered value (RememberObserverHolder): the
 * value it holds.
 */
package unnamed;

public final class WrappedValue {
    public final Object value;

    public WrappedValue(Object value) {
        this.value = value;
    }
}
