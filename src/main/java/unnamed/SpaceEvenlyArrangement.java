/*
 * Shared operation whose execute ignores the buffer and the applier; it asks the slot editor to
 * run a SlotCallback, tagged 9 and built from the tracker and the editor, at the editor's current
 * group.
 */
package unnamed;

public final class SpaceEvenlyArrangement extends LoadStoreInstructionBase {

    public static final SpaceEvenlyArrangement INSTANCE = new SpaceEvenlyArrangement(0, 0, 3);

    public SpaceEvenlyArrangement(int i, int i1, int i2) { super(i, i1, i2); }

    @Override
    public final void execute(ChangeBuffer buffer, NodeApplier offsetAdjuster, SlotEditor scrollGestureFilter, RememberTracker p1, OperationContext p2) {
        scrollGestureFilter.updateAt(scrollGestureFilter.currentGroup, new SlotCallback(p1, scrollGestureFilter, (byte) 9));
    }
}
