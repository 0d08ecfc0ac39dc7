/*
 * Exposes a LayoutNodeScope as a measure and lookahead scope. subcompose drives the scope's slot
 * bookkeeping, and every density, layout-direction and unit-conversion call goes to the
 * densityScope captured at construction. subcompose records each slotId in approach order, then
 * reuses an active or reusable node or composes a new one, and returns that node's owner's child
 * list. Each call advances the shared currentApproachIndex, so the call order decides each
 * slotId's position.
 */
package unnamed;
import kotlin.Function;
import kotlin.collections.EmptyList;

import java.util.List;
import java.util.Map;

public final class MeasureScopeWrapper implements MeasureScope, LookaheadScope {
    public final LayoutNodeScope scope;
    public final DensityScope delegate;

    public MeasureScopeWrapper(LayoutNodeScope layoutNodeScope) {
        this.scope = layoutNodeScope;
        this.delegate = layoutNodeScope.densityScope;
    }

    @Override
    public final List subcompose(BiAction content, Object slotId) {
        LayoutNodeScope layoutNodeScope = this.scope;
        LayoutNode root = layoutNodeScope.root;
        SlotIdMap slotIdMap = layoutNodeScope.activeNodes;
        LayoutNode activeNode = (LayoutNode) slotIdMap.get(slotId);

        // An active node placed before the approach limit keeps its current children
        if (activeNode != null
                && ((ProviderList) ((ChildList) root.getChildList()).providers).indexOf(activeNode)
                        < layoutNodeScope.approachIndexLimit) {
            return activeNode.getChildren();
        }

        SlotIdMap approachNodes = layoutNodeScope.approachNodes;
        SlotIdMap reusableNodes = layoutNodeScope.reusableNodes;
        ProviderList providerList = layoutNodeScope.approachComposedSlotIds;
        // The index may equal the list size, which appends, or be smaller, which overwrites; a
        // larger index is reported through Diagnostics.error.
        if (providerList.size < layoutNodeScope.currentApproachIndex) {
            Diagnostics.error(
                    "Error: currentApproachIndex cannot be greater than the size of theapproachComposedSlotIds list.");
        }
        // This is the same lookup as activeNode, so after the early return a non-null result means
        // an active node at or beyond approachIndexLimit.
        LayoutNode existingNode = (LayoutNode) slotIdMap.get(slotId);
        // With size 3 and index 3, the slotId is appended and the index becomes 4. With index 1,
        // it replaces slots[1] and the index becomes 2.
        if (providerList.size == layoutNodeScope.currentApproachIndex) {
            providerList.add(slotId);
        } else {
            Object[] slots = providerList.slots;
            int i = layoutNodeScope.currentApproachIndex;
            Object previous = slots[i];
            slots[i] = slotId;
        }
        layoutNodeScope.currentApproachIndex++;

        boolean contains = reusableNodes.contains(slotId);

        // The slot either already has a reusable node or has an active node to convert into one;
        // otherwise the else branch composes it fresh.
        if (contains || existingNode != null) {
            if (!contains && existingNode != null) {

                // Passes the node's position in the root's child list and the list's size. The
                // slot then moves from activeNodes to reusableNodes, is counted in reusedCount and
                // is recorded in approachNodes.
                layoutNodeScope.moveChildren(
                        ((ProviderList) ((ChildList) root.getChildList()).providers).indexOf(existingNode),
                        ((ProviderList) ((ChildList) root.getChildList()).providers).size);

                layoutNodeScope.reusedCount++;
                slotIdMap.remove(slotId);

                reusableNodes.put(slotId, existingNode);
                approachNodes.put(slotId, layoutNodeScope.getNodeFor(slotId));

                if (root.isMeasurePending()) {
                    layoutNodeScope.requestRemeasure();
                }
            }

            LayoutNode reusedNode = (LayoutNode) reusableNodes.get(slotId);
            Placeable placeable = null;
            // A reusable node is recomposed with content only when its PlaceableState asks for
            // remeasure; a state that holds a placeable is then refreshed through updateState.
            PlaceableState state =
                    reusedNode != null ? (PlaceableState) layoutNodeScope.placeableStates.get(reusedNode) : null;
            if (state != null && state.remeasure) {
                layoutNodeScope.composeNode(reusedNode, slotId, false, content);
            }

            if (state != null) {
                placeable = state.placeable;
            }

            if (placeable != null) {
                layoutNodeScope.updateState(state, true);
            }
        } else {
            // No node exists for this slotId, so it is composed from content and its node is
            // recorded in approachNodes.
            layoutNodeScope.composeSlot(slotId, content, false);
            approachNodes.put(slotId, layoutNodeScope.getNodeFor(slotId));
        }

        // The result is read from reusableNodes on both paths; if that map has no node for slotId,
        // the caller gets EmptyList.
        LayoutNode composedNode = (LayoutNode) reusableNodes.get(slotId);
        if (composedNode != null) {
            List list =  composedNode.nodeState.owner.childList();

            // Mark the lookahead state of every child as dirty
            ChildList childList = (ChildList) list;
            int size = ((ProviderList) childList.providers).size;
            for (int index = 0; index < size; index++) {
                ((LayoutChild) childList.get(index)).lookaheadState.dirty = true;
            }
            return list;
        }
        return EmptyList.INSTANCE;
    }

    @Override
    public final LayoutResult layout(int width, int height, Map alignmentLines, Function placementBlock) {
        // Passes null for rulers and otherwise matches the five-argument overload.
        return delegate.layout(width, height, alignmentLines, null, placementBlock);
    }

    @Override
    public final LayoutResult layout(int width, int height, Map alignmentLines, Function rulers, Function placementBlock) {
        return this.delegate.layout(width, height, alignmentLines, rulers, placementBlock);
    }

    @Override
    public final boolean isLookingAhead() {
        return this.delegate.isLookingAhead();
    }

    @Override
    public final float getDensity() {
        return this.delegate.density;
    }

    @Override
    public final float getFontScale() {
        return this.delegate.fontScale;
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.delegate.layoutDirection;
    }

    @Override
    public final int roundToPx(float value) {
        return this.delegate.roundToPx(value);
    }

    @Override
    public final float toPx(long sp) {
        return this.delegate.toPx(sp);
    }

    @Override
    public final long toRoundedPx(float dp) {
        return this.delegate.toRoundedPx(dp);
    }

    @Override
    public final float toSpFromLong(long pixels) {
        return this.delegate.toSpFromLong(pixels);
    }

    @Override
    public final long toSp(float dp) {
        return this.delegate.toSp(dp);
    }

    @Override
    public final long toDpFromLong(long intSize) {
        return this.delegate.toDpFromLong(intSize);
    }

    @Override
    public final long toDpSize(long ul) {
        return this.delegate.toDpSize(ul);
    }

    @Override
    public final float dpFromPx(int pixels) {
        return this.delegate.dpFromPx(pixels);
    }

    @Override
    public final float dpFromPxFloat(float pixels) {
        // This and toPxFromDp compute from getDensity instead of forwarding. At density 2, 10
        // pixels give 5 dp, and 5 dp give back 10 pixels.
        return pixels / this.delegate.getDensity();
    }

    @Override
    public final float toPxFromDp(float dp) {
        return this.delegate.getDensity() * dp;
    }
}
