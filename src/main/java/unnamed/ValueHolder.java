/*
 * A final ReferenceHolder that passes its value to the superclass constructor.
 */
package unnamed;

public final class ValueHolder extends ReferenceHolder {
    public ValueHolder(Object value) {
        super(value);
    }
}
