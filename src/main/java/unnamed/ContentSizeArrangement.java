/*
 * Shared operation, built once as INSTANCE with arguments 0, 0 and 3; its execute ignores every
 * argument except the node applier, which it clears.
 */
package unnamed;

public final class ContentSizeArrangement extends LoadStoreInstructionBase {

    public static final ContentSizeArrangement INSTANCE = new ContentSizeArrangement(0, 0, 3);

    public ContentSizeArrangement(int i, int i1, int i2) { super(i, i1, i2); }

    @Override
    public final void execute(ChangeBuffer buffer, NodeApplier offsetAdjuster, SlotEditor scrollGestureFilter, RememberTracker density, OperationContext out) {
        offsetAdjuster.clear();
    }
}
