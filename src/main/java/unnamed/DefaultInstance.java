/*
 * Shared single instance of WeightModifierFactory, adding no members of its own.
 */
package unnamed;

public final class DefaultInstance implements WeightModifierFactory {

    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
