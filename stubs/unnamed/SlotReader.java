/*
 * Stand-in for androidx.compose.runtime.SlotReader (Compose runtime): reads a SlotTable's groups
 * (5 ints each, the last the data anchor), their object keys and their slots.
 */
package unnamed;

public final class SlotReader {
    public final int[] groups;
    public final int groupsSize;
    public final int slotsSize;
    private final Object[] keys;
    private final Object[] slots;
    public boolean closed;

    public SlotReader(int[] groups, Object[] keys, Object[] slots) {
        this.groups = groups;
        this.groupsSize = keys.length;
        this.keys = keys;
        this.slots = slots;
        this.slotsSize = slots.length;
    }

    public boolean hasObjectKey(int group) {
        return keys[group] != null;
    }

    public Object groupObjectKey(int group) {
        return keys[group];
    }

    /** The slot at index of the group's slots. */
    public Object slot(int group, int index) {
        return slots[SlotTableUtils.dataAnchor(groups, group) + index];
    }

    public void close() {
        closed = true;
    }
}
