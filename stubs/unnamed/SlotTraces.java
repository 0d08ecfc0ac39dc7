/*
 * Stand-in for Compose runtime's source-information trace of a slot: the stand-in composer keeps
 * no source information, so a trace is the found group and slot.
 */
package unnamed;

import java.util.ArrayList;

public final class SlotTraces {
    private SlotTraces() {
    }

    public static ArrayList collect(SlotReader reader, int group, Integer slot) {
        ArrayList path = new ArrayList();
        path.add(new SlotLocation(group, slot));
        return path;
    }
}
