/*
 * Lookahead-pass measurement and placement for a layout node's inner coordinator. measure records
 * the constraints, resets every child's lookahead measuredByParent to NotUsed and stores the
 * result of the node's measure policy, then returns itself as the placeable. placeChildren hands
 * placement to the node's lookahead pass. The four intrinsic queries go through the node's
 * intrinsics policy with the node's outer coordinator and child measurables.
 * calculateAlignmentLine records where the line was requested, lays out children to fill the
 * alignment map, and then reads and caches the value.
 */
package unnamed;

public final class LookaheadLayoutWrapper extends LookaheadDelegateBase {

    public LookaheadLayoutWrapper(InnerCoordinator layoutNode) {
        super(layoutNode);
    }

    @Override
    public final void placeChildren() {
        // No placement happens here; the node's lookahead pass runs replace() instead.
        LookaheadMeasurePass nodeCoordinator = coordinator.layoutNode.layoutDelegate.lookaheadPass;
        nodeCoordinator.replace();
    }

    @Override
    public final PlaceableBase measure(long constraints) {
        recordConstraints(constraints);
        InnerCoordinator owner = this.coordinator;
        NodeVector children = owner.layoutNode.getChildren();
        Object[] objArr = children.content;
        int count = children.size;
        // Every child is reset before the policy runs, which clears values left over from earlier
        // passes before this measure call sets new ones.
        for (int i = 0; i < count; i++) {
            LookaheadMeasurePass nodeCoordinator = ((LayoutNodeState) objArr[i]).layoutDelegate.lookaheadPass;
            nodeCoordinator.measuredByParent = UsageByParent.NotUsed;
        }
        LayoutNodeState node = owner.layoutNode;
        // The policy receives this wrapper as its measure scope. Its result is stored with
        // setMeasureResult before this is returned.
        setMeasureResult(node.measurePolicy.measure(this, node.getChildMeasurables(), constraints));
        return this;
    }

    @Override
    public final int minIntrinsicWidth(int height) {
        // The given height passes through unchanged as the fixed dimension. The other three
        // intrinsic methods follow the same pattern with their own argument.
        IntrinsicsPolicy policy = coordinator.layoutNode.getIntrinsicsPolicy();
        IntrinsicMeasurePolicy measureScope = policy.getMeasurePolicy();
        LayoutNodeState node = (LayoutNodeState) policy.layoutNode;
        return measureScope.minIntrinsicWidth(node.nodes.outerCoordinator, node.getChildMeasurables(), height);
    }

    @Override
    public final int minIntrinsicHeight(int width) {
        IntrinsicsPolicy policy = coordinator.layoutNode.getIntrinsicsPolicy();
        IntrinsicMeasurePolicy measureScope = policy.getMeasurePolicy();
        LayoutNodeState node = (LayoutNodeState) policy.layoutNode;
        return measureScope.minIntrinsicHeight(node.nodes.outerCoordinator, node.getChildMeasurables(), width);
    }

    @Override
    public final int calculateAlignmentLine(AlignmentLineKey alignmentLine) {
        LookaheadMeasurePass nodeCoordinator = coordinator.layoutNode.layoutDelegate.lookaheadPass;
        LayoutDelegateState alignmentLinesCollection = nodeCoordinator.delegateState;
        LayoutState lookaheadAlignmentLines = alignmentLinesCollection.layoutState;
        LayoutState measuringState = LayoutState.LookaheadMeasuring;
        AlignmentLines lookaheadDelegate = nodeCoordinator.alignmentLines;
        // While the lookahead pass is in LookaheadMeasuring, the request counts as use during
        // parent measurement, and dirty alignment lines also mark lookahead layout pending,
        // including pending for alignment. In any other state it counts as use during parent
        // layout.
        if (lookaheadAlignmentLines == measuringState) {
            lookaheadDelegate.usedDuringParentMeasurement = true;
            if (lookaheadDelegate.dirty) {
                alignmentLinesCollection.lookaheadLayoutPending = true;
                alignmentLinesCollection.lookaheadLayoutPendingForAlignment = true;
            }
        } else {
            lookaheadDelegate.usedDuringParentLayout = true;
        }
        // children are laid out with the placing-for-alignment flag set
        LookaheadPlacement placement = nodeCoordinator.getInnerCoordinator().lookaheadDelegate;
        // placingForAlignment is true only while layoutChildren runs. The inner coordinator's
        // lookahead delegate is read again afterwards, and a null delegate skips the flag.
        if (placement != null) {
            placement.placingForAlignment = true;
        }
        nodeCoordinator.layoutChildren();
        LookaheadPlacement placementAfter = nodeCoordinator.getInnerCoordinator().lookaheadDelegate;
        if (placementAfter != null) {
            placementAfter.placingForAlignment = false;
        }
        Integer num = (Integer) lookaheadDelegate.values.get(alignmentLine);
        // A line the children did not provide yields Integer.MIN_VALUE, and that value is cached
        // like any other.
        int intValue = num != null ? num.intValue() : Integer.MIN_VALUE;
        cachedAlignmentLines.set(intValue, alignmentLine);
        return intValue;
    }

    @Override
    public final int maxIntrinsicHeight(int width) {
        IntrinsicsPolicy policy = coordinator.layoutNode.getIntrinsicsPolicy();
        IntrinsicMeasurePolicy measureScope = policy.getMeasurePolicy();
        LayoutNodeState node = (LayoutNodeState) policy.layoutNode;
        return measureScope.maxIntrinsicHeight(node.nodes.outerCoordinator, node.getChildMeasurables(), width);
    }

    @Override
    public final int maxIntrinsicWidth(int height) {
        IntrinsicsPolicy policy = coordinator.layoutNode.getIntrinsicsPolicy();
        IntrinsicMeasurePolicy measureScope = policy.getMeasurePolicy();
        LayoutNodeState node = (LayoutNodeState) policy.layoutNode;
        return measureScope.maxIntrinsicWidth(node.nodes.outerCoordinator, node.getChildMeasurables(), height);
    }
}
