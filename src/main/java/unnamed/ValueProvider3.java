/*
 * Abstract Provider whose subclasses supply a Value on demand.
 */
package unnamed;

public abstract class ValueProvider3 implements Provider {
    public abstract Value getValue();
}
