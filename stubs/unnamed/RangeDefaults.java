/*
 * Stand-in for the composition local TaskRunner kind 14 reads through a node (its key only).
 */
package unnamed;

public final class RangeDefaults {
    public static final RangeDefaults INSTANCE = new RangeDefaults();

    private RangeDefaults() {
    }
}
