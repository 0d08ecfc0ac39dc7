/*
 * Stand-in for the location Compose runtime's composition-trace search finds: a group, and the
 * slot in it (null when the group's key matched).
 */
package unnamed;

public final class SlotLocation {
    public final int group;
    public final Integer slot;

    public SlotLocation(int group, Integer slot) {
        this.group = group;
        this.slot = slot;
    }
}
