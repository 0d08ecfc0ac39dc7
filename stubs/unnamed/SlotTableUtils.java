/*
 * Stand-in for the group-array accessors of Compose runtime's SlotTable.
 */
package unnamed;

public final class SlotTableUtils {
    private SlotTableUtils() {
    }

    /** Where the group's slots start: the fifth int of its five. */
    public static int dataAnchor(int[] groups, int group) {
        return groups[group * 5 + 4];
    }
}
