/*
 * NodeSpecElement builds and updates a ModifierNodeImpl from a transform state, a layout spec and
 * a position spec. create makes a fresh node, while update copies the three specs into an existing
 * node, resets its other stored values to fixed defaults, and compares them with what the node
 * held before. A changed value on an attached node triggers a new measure, and drawing is
 * invalidated on every update.
 */
package unnamed;

import android.view.View;

final class NodeSpecElement extends StateSpecBase {
    public final TransformState state;
    public final LayoutSpec layoutSpec;
    public final PositionSpec position;

    public NodeSpecElement(TransformState left, LayoutSpec top, PositionSpec size) {
        this.state = left;
        this.layoutSpec = top;
        this.position = size;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality is by identity only, so two elements built from equal specs still count as
        // different.
        return this == other;
    }

    @Override
    public final ModifierNode create() {
        return new ModifierNodeImpl(this.state, this.layoutSpec, this.position);
    }

    @Override
    public final void update(ModifierNode node) {
        ModifierNodeImpl element = (ModifierNodeImpl) node;
        // The node's previous values are captured before they are overwritten, so they can be
        // compared with the new ones below.
        float prevPivotX = element.prevPivotX;
        long oldSize = element.prevSize;
        float oldDst = element.prevPivotY;
        boolean oldHasMark = element.prevHasPivot;
        float oldSrc = element.prevAlpha;
        boolean hasAlpha = element.prevHasAlpha;
        PositionSpec oldSpec = element.prevPosition;
        View oldView = element.prevView;
        FlipRing oldCurrent = element.prevCurrent;
        element.state = this.state;
        element.prevPivotX = Float.NaN;
        element.prevHasPivot = true;
        element.prevSize = 9205357640488583168L;
        element.prevPivotY = Float.NaN;
        element.prevAlpha = Float.NaN;
        element.prevHasAlpha = true;
        element.layoutSpec = this.layoutSpec;
        PositionSpec positionSpec = this.position;
        element.prevPosition = positionSpec;
        View view = EnumEntriesFactory.viewOf(element);
        FlipRing currentScheme = FocusNodes.nodeOf(element).current;
        // The remeasure check runs only when the node is attached; a detached node just has its
        // values replaced and its drawing invalidated.
        if (element.attached != null) {
            AccessibilityKey spec = NodeSpecKeys.key;
            if ((!Float.isNaN(Float.NaN) || !Float.isNaN(prevPivotX)) && Float.NaN != prevPivotX && !positionSpec.isEnabled()
                    || 9205357640488583168L != oldSize
                    || !FloatCompare.equal(Float.NaN, oldDst) || !FloatCompare.equal(Float.NaN, oldSrc)
                    || true != oldHasMark || true != hasAlpha || !positionSpec.equals(oldSpec)
                    || !view.equals(oldView) || !AcModelParser.equal(currentScheme, oldCurrent)) {
                element.invalidateMeasure();
            }
        }
        element.invalidateDraw();
    }

    @Override
    public final int hashCode() {
        int result = HashMix.mixBoolean(FloatHashing.mix(Float.NaN,
                FloatHashing.mix(Float.NaN,
                HashMix.mixLong(HashMix.mixBoolean(FloatHashing.mix(Float.NaN, this.state.hashCode() * 961, 31), 31, true), 31, 9205357640488583168L), 31), 31), 31,
                true);
        // The constants mixed in above never change, so the hash varies only with state,
        // layoutSpec and position.
        int withLayout = (this.layoutSpec.hashCode() + result) * 31;
        return this.position.hashCode() + withLayout;
    }
}
