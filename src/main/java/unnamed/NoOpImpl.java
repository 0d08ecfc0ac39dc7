/*
 * Stateless WeightModifierFactory exposed through a shared INSTANCE.
 */
package unnamed;

public final class NoOpImpl implements WeightModifierFactory {
    public static final NoOpImpl INSTANCE = new NoOpImpl();
}
