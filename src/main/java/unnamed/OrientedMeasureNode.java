/*
 * Measures one child with its scroll axis unbounded, clips its own size to the incoming
 * constraints, and writes scroll metrics into the shared ScrollPosition. The vertical flag picks
 * the axis everywhere. Intrinsic queries pass Integer.MAX_VALUE along that axis. measure sets the
 * maximum offset, clamps the current offset, stores viewport and content sizes, and returns a
 * layout whose PlacementBlock carries the overflow. applySemantics marks the node as a scroll
 * container and publishes the range for the active axis.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class OrientedMeasureNode extends BaseService implements MeasuringNode, SemanticsSource {
    public ScrollPosition measureState;
    public boolean vertical;

    /**
     * Along the scroll axis the given size is replaced by Integer.MAX_VALUE, because the content
     * may extend past the viewport; for example, in vertical mode a width query ignores the given
     * height.
     */
    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, MeasurableChild measurable, int height) {
        return measurable.maxIntrinsicWidth(vertical ? Integer.MAX_VALUE : height);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, MeasurableChild measurable, int width) {
        return measurable.maxIntrinsicHeight(!vertical ? Integer.MAX_VALUE : width);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, MeasurableChild measurable, int height) {
        return measurable.minIntrinsicWidth(vertical ? Integer.MAX_VALUE : height);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, MeasurableChild measurable, int width) {
        return measurable.minIntrinsicHeight(!vertical ? Integer.MAX_VALUE : width);
    }

    @Override
    public final LayoutResult measure(ConnectionOpener measure, MeasurableChild measurable, long constraints) {
        Orientation orientation = vertical ? Orientation.Vertical : Orientation.Horizontal;
        BuildersKt.checkScrollConstraints(constraints, orientation);
        int maxCross;
        // Vertical mode bounds the child's width by the maximum width and leaves its height
        // unbounded; horizontal mode does the reverse. The child's minimum sizes are set to 0.
        if (vertical) {
            maxCross = ConstraintValues.maxWidth(constraints);
        } else {
            maxCross = Integer.MAX_VALUE;
        }
        int maxHeight;
        if (vertical) {
            maxHeight = Integer.MAX_VALUE;
        } else {
            maxHeight = ConstraintValues.maxHeight(constraints);
        }
        PlacedContent placeable = measurable.measure(ConstraintValues.copy(constraints, 0, maxCross, 0, maxHeight, 5));
        int mainWidth = placeable.width;
        int measWidth = ConstraintValues.maxWidth(constraints);
        // The node's own size is the child's size clamped to the maximum constraints; for example,
        // a child 300 tall under a max height of 200 gives 200.
        if (mainWidth > measWidth) {
            mainWidth = measWidth;
        }
        int mainHeight = placeable.height;
        int measHeight = ConstraintValues.maxHeight(constraints);
        if (mainHeight > measHeight) {
            mainHeight = measHeight;
        }
        // amount by which the content overflows the visible area along the scroll axis
        int crossHeight = placeable.height - mainHeight;
        int crossWidth = placeable.width - mainWidth;
        if (!vertical) {
            // In horizontal mode the overflow is taken from the width; in the vertical example
            // above it is 300 - 200 = 100.
            crossHeight = crossWidth;
        }
        ScrollPosition st = measureState;
        MutableIntValue maxInt = st.maxValue;
        MutableIntValue currentInt = st.value;
        // The overflow becomes the largest allowed offset, so in that example the offset runs from
        // 0 to 100.
        maxInt.setValue(crossHeight);
        SnapshotHandle snap = ResultKt.currentSnapshot();
        Function1 onRead = snap != null ? snap.readObserver() : null;
        SnapshotHandle prev = ResultKt.makeCurrentNonObservable(snap);
        // The clamp runs in a non-observable snapshot scope, and finally restores the previous
        // snapshot and read observer even if setValue throws.
        try {
            MutableIntValue live = currentInt;
            // When the content shrinks, an offset of 150 against a new maximum of 100 is pulled
            // back to 100.
            if (live.getValue() > crossHeight) {
                live.setValue(crossHeight);
            }
        } finally {
            ResultKt.restoreCurrent(snap, prev, onRead);
        }

        ScrollPosition state = measureState;
        int measuredW = mainWidth;
        // viewportSize receives the clipped size along the scroll axis, and contentSize receives
        // the child's full size along that same axis.
        if (vertical) {
            measuredW = mainHeight;
        }
        state.viewportSize.setValue(measuredW);

        ScrollPosition state2 = measureState;
        int crossUsed = placeable.width;
        if (vertical) {
            crossUsed = placeable.height;
        }
        state2.contentSize.setValue(crossUsed);
        PlacementBlock block = new PlacementBlock((byte) 1, crossHeight, this, placeable);
        // The parent is told the clipped size, not the child's size, so the node reports only the
        // visible viewport.
        return measure.openDefault(mainWidth, mainHeight, EmptyMapHolder.INSTANCE, block);
    }

    @Override
    public final void applySemantics(EventListener key) {
        key.set(SemanticsKeys.scrollContainer, Boolean.TRUE);
        // One pair is built and set under the range key for whichever axis vertical selects.
        ScrollAxisRange pair = new ScrollAxisRange(new ScrollAxisValue(this, (byte) 0), new ScrollAxisValue(this, (byte) 1));
        if (vertical) {
            key.set(SemanticsKeys.verticalScrollRange, pair);
            return;
        }
        key.set(SemanticsKeys.horizontalScrollRange, pair);
    }
}
