/*
 * An edit operation that clears the slot at an anchor's position, with one shared default
 * instance.
 */
package unnamed;

public final class ClearNode extends EditOperation {

    public static final ClearNode DEFAULT_INSTANCE;

    static {
        // The arguments pass straight to EditOperation, and the instance is built once when the
        // class loads.
        ClearNode instance = new ClearNode(
                0, 1, 1
        );
        DEFAULT_INSTANCE = instance;
    }

    public ClearNode(int complexity, int maxAllocationSize, int flags) {
        super(complexity, maxAllocationSize, flags);
    }

    @Override
    public final void execute(
            OperationArgs context, TargetApplier result,
            SlotEditor pos, ChangeTracker visitBitMask,
            ExecutionState readSnapshotId
    ) {
        // Expects the first argument to be a SlotAnchor; any other type fails the cast.
        SlotAnchor anchor = (SlotAnchor) context.get(0);
        // The position is looked up from the anchor when the operation runs, not when it was
        // created.
        pos.clearAt((pos.positionOf(anchor)));
    }


}
