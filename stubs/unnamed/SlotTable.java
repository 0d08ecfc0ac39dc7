/*
 * Stand-in for androidx.compose.runtime.SlotTable (Compose runtime), read from the stand-in
 * composer's groups: each group takes 5 ints, the last its data anchor (where its slots start in
 * the slot array); a group's data key is the group's object key.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SlotTable {
    private final ComposerImpl composer;
    public int groupsSize;

    public SlotTable(ComposerImpl composer) {
        this.composer = composer;
    }

    /** A reader over the groups as they are now. */
    public SlotReader openReader() {
        List<Object[]> groups = composer.groupsInOrder();
        groupsSize = groups.size();
        int[] packed = new int[groupsSize * 5];
        Object[] keys = new Object[groupsSize];
        List<Object> slots = new ArrayList<>();
        for (int group = 0; group < groupsSize; group++) {
            keys[group] = groups.get(group)[0];
            packed[group * 5 + 4] = slots.size();
            for (Object slot : (Object[]) groups.get(group)[1]) {
                slots.add(slot);
            }
        }
        return new SlotReader(packed, keys, slots.toArray());
    }
}
