/*
 * Adds nothing to BaseWrapper; the constructor only forwards the raw object.
 */
package unnamed;

public final class SimpleWrapper extends BaseWrapper {
    public SimpleWrapper(Object raw) {
        super(raw);
    }
}
