/*
 * Measures a child under a visibility transition and can animate both the size it reports and the
 * offset it places the child at. A lookahead pass records the child's packed width and height in
 * lastSize, and a later animating pass uses that record as the starting size for its size and
 * offset animations. The alignment used for placement is resolved on the first measure of a
 * transition, cached in cachedSpec, and dropped once the transition's current and target states
 * agree. onReset forgets the recorded size.
 */
package unnamed;

public final class AnimatedSizeNode extends MeasureNode {
    public FloatAnimator transition;
    public DeferredAnim enterAnim;
    public DeferredAnim exitAnim;
    public DeferredAnim changeAnim;
    public EnterData enterData;
    public ExitData exitData;
    public Callback shouldAnimate;
    /**
     * Alignment for the running transition; null whenever the current and target states match, so
     * the next transition resolves it afresh.
     */
    public AlignSpec cachedSpec;
    public TransitionSet animState;

    // -9223372034707292160L marks that no lookahead size has been recorded yet.
    public long lastSize;
    /**
     * Built with this node and kind 0; in measure, enterAnim receives it as its spec.
     */
    public final TransitionSpecs enterAnimator;
    /**
     * Kind-1 counterpart, which changeAnim (not exitAnim) receives as its spec in measure.
     */
    public final TransitionSpecs exitAnimator;


    public AnimatedSizeNode(
            FloatAnimator transition,
            DeferredAnim enterAnim,
            DeferredAnim exitAnim,
            DeferredAnim changeAnim,
            EnterData enterData,
            ExitData exitData,
            Callback shouldAnimate,
            TransitionSet animState) {
        this.transition = transition;
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        this.changeAnim = changeAnim;
        this.enterData = enterData;
        this.exitData = exitData;
        this.shouldAnimate = shouldAnimate;
        this.animState = animState;
        // Starting at the sentinel makes the first animating measure fall back to the size just
        // measured.
        this.lastSize = -9223372034707292160L;
        ConstraintUtils.create(0, 0, 0, 0, 15);
        this.enterAnimator = new TransitionSpecs(this, (byte) 0);
        this.exitAnimator = new TransitionSpecs(this, (byte) 1);
    }

    @Override
    public final void onReset() {
        // Returning to the sentinel makes the next animating pass start from the child's measured
        // size rather than an older lookahead size.
        this.lastSize = -9223372034707292160L;
    }

    /**
     * While the transition segment is PreEnter to Visible, the enter side's alignment wins and the
     * exit side's is the fallback; in any other segment the order flips, and null comes back when
     * neither side has one.
     */
    public final AlignSpec resolveActiveSpec() {
        AlignSpec spec;
        ChangeSpec enterSpec2;
        ChangeSpec exitSpec;
        if (this.transition.segment().matches(VisibilityState.PreEnter,
                VisibilityState.Visible)) {
            TransitionData enter = this.enterData.data;
            spec = (enter.change == null) ? null : enter.change.alignment;
            // The assignment inside the condition fills spec from the exit side only when the
            // enter side gave none.
            if (spec == null &&
                    ((exitSpec = this.exitData.data.change) == null || (spec = exitSpec.alignment) == null)) {
                return null;
            }
            return spec;
        }
        ChangeSpec exitSpec2 = this.exitData.data.change;
        spec = (exitSpec2 == null) ? null : exitSpec2.alignment;
        if (spec == null &&
                ((enterSpec2 = this.enterData.data.change) == null || (spec = enterSpec2.alignment) == null)) {
            return null;
        }
        return spec;
    }

    @Override
    public final LayoutResult measure(ConnectionOpener scope, MeasureTarget measurable, long constraints) {
        // Drop the cached alignment when no transition is running
        if (this.transition.currentState() == this.transition.targetState.getValue()) {
            this.cachedSpec = null;
        } else if (this.cachedSpec == null) {
            AlignSpec resolved = this.resolveActiveSpec();
            this.cachedSpec = resolved != null ? resolved : AppLogger.defaultAlign;
        }

        if (scope.isLookingAhead()) {
            // Lookahead pass
            PlacedItem placeable = measurable.measure(constraints);
            int width = placeable.width;
            int height = placeable.height;
            // Width goes in the high 32 bits and height in the low 32; the mask stops a negative
            // height from sign-extending over the width. Example: 100 by 50 packs to (100 << 32) |
            // 50, and the layout call below unpacks it back to 100 and 50.
            long lastSize = (((long) width) << 32) | (((long) height) & 0xFFFFFFFFL);
            // This record is what the next animating pass uses as its initial size.
            this.lastSize = lastSize;
            return scope.layout(
                    (int) (lastSize >> 32),
                    (int) (lastSize & 0xFFFFFFFF),
                    EmptyMapping.INSTANCE,
                    new PlaceAction(placeable, (byte) 3)
            );
        } else if ((Boolean) this.shouldAnimate.call()) {
            // Build the enter, exit and change-size animations
            TransitionSet animState = this.animState;
            DeferredAnim enterTransition = animState.enterTransition;
            DeferredAnim exitTransition = animState.exitTransition;
            FloatAnimator internalState = animState.state;
            EnterData enterData = animState.enterData;
            TransitionData enterTransitionData = enterData.data;
            ExitData exitData = animState.exitData;
            DeferredAnim changeSizeTransition = animState.changeSizeTransition;

            AnimatedValue enterAnimation = null;
            if (enterTransition != null) {
                // Kinds 0 and 1 give the enter animation its two lambdas over the same enter and
                // exit data; kinds 2 and 3 below do the same for exit.
                TransitionSpecLambda enterLookaheadData = new TransitionSpecLambda(enterData, exitData, (byte) 0);
                TransitionSpecLambda enterTargetData = new TransitionSpecLambda(enterData, exitData, (byte) 1);
                enterAnimation = enterTransition.animate(enterLookaheadData, enterTargetData);
            }
            AnimatedValue exitAnimation = null;
            if (exitTransition != null) {
                TransitionSpecLambda exitLookaheadData = new TransitionSpecLambda(enterData, exitData, (byte) 2);
                TransitionSpecLambda exitTargetData = new TransitionSpecLambda(enterData, exitData, (byte) 3);
                exitAnimation = exitTransition.animate(exitLookaheadData, exitTargetData);
            }
            OriginHolder origin;
            // While the internal state is PreEnter, the enter scale's origin is preferred and the
            // exit one is the fallback, otherwise the reverse; with neither, origin stays null and
            // is still handed to the change-size group.
            if (internalState.currentState() == VisibilityState.PreEnter) {
                ScaleSpec bounds = enterTransitionData.scale;
                if (bounds != null) {
                    long size = bounds.origin;
                    origin = new OriginHolder(size);
                } else {
                    bounds = exitData.data.scale;
                    origin = bounds != null ? new OriginHolder(bounds.origin) : null;
                }
            } else {
                ScaleSpec bounds = exitData.data.scale;
                if (bounds != null) {
                    long size = bounds.origin;
                    origin = new OriginHolder(size);
                } else {
                    bounds = enterTransitionData.scale;
                    origin = bounds != null ? new OriginHolder(bounds.origin) : null;
                }
            }
            AnimatedValue changeSizeAnimation = null;
            if (changeSizeTransition != null) {
                AnimatedValue initialVisibility = changeSizeTransition.animate(ComposeReset.SCALE_SPEC,
                        new AnimationGroup(origin, enterData, exitData, (byte) 4));
                changeSizeAnimation = initialVisibility;
            }

            // Any of the three may be null; PlaceWithOffset receives the group and applies it at
            // placement.
            AnimationGroup animations = new AnimationGroup(enterAnimation, exitAnimation, changeSizeAnimation, (byte) 3);
            PlacedItem placeable = measurable.measure(constraints);
            int width = placeable.width;
            int height = placeable.height;
            long size = (((long) width) << 32) | (((long) height) & 0xFFFFFFFFL);

            // Example: lookahead recorded 200 by 80 and the child now measures 100 by 50, so
            // initialSize is 200 by 80; with no record it would be 100 by 50.
            long initialSize = !SizeValue.same(this.lastSize, -9223372034707292160L) ? this.lastSize : size;
            DeferredAnim transition = this.enterAnim;
            AnimatedValue lookAheadAnim = null;
            if (transition != null) {
                SizeLambda lookAheadLambda = new SizeLambda(this, initialSize, (byte) 0);
                TransitionSpecs targetLambda = this.enterAnimator;
                lookAheadAnim = transition.animate(targetLambda, lookAheadLambda);
            }
            // Without enterAnim the node reports the measured size; otherwise it reports the
            // animated size, which constrain then clamps to the incoming constraints to give the
            // packed layout size held in position.
            long targetSize = (lookAheadAnim == null) ? size : ((SizeValue) lookAheadAnim.getValue()).packed;
            long position = ConstraintUtils.constrain(constraints, targetSize);
            transition = this.exitAnim;
            // Stays 0 without exitAnim; otherwise it holds that animation's packed offset and goes
            // to PlaceWithOffset as its third argument.
            long childSize = 0L;
            if (transition != null) {
                SizeLambda initialSizeLambda = new SizeLambda(this, initialSize, (byte) 1);
                AnimatedValue exitAnimation1 = transition.animate(ComposeReset.OFFSET_SPEC, initialSizeLambda);
                childSize = ((OffsetValue) exitAnimation1.getValue()).packed;
            }

            transition = this.changeAnim;
            // Stays 0 without changeAnim; otherwise its animated offset is added to the alignment
            // offset below.
            long currentSize = 0L;
            if (transition != null) {
                SizeLambda sizeLambda = new SizeLambda(this, initialSize, (byte) 2);
                AnimatedValue sizeAnimation = transition.animate(this.exitAnimator, sizeLambda);
                currentSize = ((OffsetValue) sizeAnimation.getValue()).packed;
            }
            AlignSpec spec1 = this.cachedSpec;
            // Aligns a box of initialSize inside the layout size, left to right; with no cached
            // spec the offset is 0.
            long interpolatedOffset = (spec1 != null) ? spec1.align(initialSize, position, TextDirection.Ltr)
                    : 0L;
            // Example: alignment gives (10, 5) and changeAnim gives (0, 3), so the child is placed
            // at (10, 8).
            long childOffset = OffsetValue.plus(interpolatedOffset, currentSize);

            return scope.layout((int) (position >> 32), (int) (position & 0xFFFFFFFF),
                    EmptyMapping.INSTANCE, new PlaceWithOffset(placeable, childOffset, childSize, animations));
        } else {
            // Without animation the node passes through: it reports the child's own size and
            // places it with kind 4.
            PlacedItem placeable = measurable.measure(constraints);
            return scope.layout(placeable.width, placeable.height, EmptyMapping.INSTANCE, new PlaceAction(placeable, (byte) 4));
        }
    }
}
