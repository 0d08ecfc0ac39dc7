/*
 * Picks the animation spec an AnimatedSizeNode uses for a visibility transition, with the kind
 * byte choosing what is returned. Kind 0 returns an AnimValue and any other kind returns a shape
 * value. Both branches read the transition the same way. PreEnter to Visible reads enterData,
 * Visible to PostExit reads exitData, and any other transition gets the ShapeFactory default.
 */
package unnamed;

public final class TransitionTargetLambda extends SuspendLambda2 implements UnaryFunction {
    public final byte kind;
    public final AnimatedSizeNode node;

    public TransitionTargetLambda(AnimatedSizeNode animatedSizeNode, byte b) {
        super(1);
        this.kind = b;
        this.node = animatedSizeNode;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        AnimatedSizeNode animatedSizeNode = this.node;
        switch (b) {
            case (byte) 0: {
                TransitionScope transitionScope = (TransitionScope) obj;
                VisibilityState preEnter = VisibilityState.PreEnter;
                VisibilityState visible = VisibilityState.Visible;
                boolean entering = transitionScope.transitionBetween(preEnter, visible);
                AnimValue animValue = null;
                // The enter case is tested first, so a scope that matches both pairs uses
                // enterData.
                if (entering) {
                    OpacityScopeImpl config = animatedSizeNode.enterData.animState.config;
                    if (config != null) {
                        animValue = config.value;
                    }
                } else if (transitionScope.transitionBetween(visible, VisibilityState.PostExit)) {
                    OpacityScopeImpl config = animatedSizeNode.exitData.animState.config;
                    if (config != null) {
                        animValue = config.value;
                    }
                } else {
                    animValue = ShapeFactory.DEFAULT_ANIM;
                }
                // A missing enter or exit config gets the same DEFAULT_ANIM as an unmatched
                // transition.
                return animValue == null ? ShapeFactory.DEFAULT_ANIM : animValue;
            }
            default: {
                TransitionScope transitionScope2 = (TransitionScope) obj;
                VisibilityState preEnter = VisibilityState.PreEnter;
                VisibilityState visible = VisibilityState.Visible;
                Object shape;
                if (transitionScope2.transitionBetween(preEnter, visible)) {
                    ShapeValue shapeValue = animatedSizeNode.enterData.animState.shape;
                    // Unlike kind 0, a missing shape falls back to DEFAULT_VALUE, and the value
                    // inside a present ShapeValue is returned as it is.
                    shape = shapeValue != null ? shapeValue.value : ShapeFactory.DEFAULT_VALUE;
                } else if (transitionScope2.transitionBetween(visible, VisibilityState.PostExit)) {
                    ShapeValue shapeValue = animatedSizeNode.exitData.animState.shape;
                    shape = shapeValue != null ? shapeValue.value : ShapeFactory.DEFAULT_VALUE;
                } else {
                    shape = ShapeFactory.DEFAULT_VALUE;
                }
                return shape;
            }
        }
    }
}
