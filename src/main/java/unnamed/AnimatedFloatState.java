/*
 * Holds a float animation between a start and end value set up in the constructor, and reports its
 * current value through valueState.
 */
package unnamed;

public final class AnimatedFloatState implements MutableState {
    public final AnimationOwner owner;
    public Float startValue;
    public Float endValue;
    public final BooleanFlowHolder valueState;
    public FloatAnimation animation;
    public boolean started;
    public boolean finished;
    public long startTime;

    public AnimatedFloatState(AnimationOwner cache, Float from, Float to, MotionSpec spec) {
        this.owner = cache;
        this.startValue = from;
        this.endValue = to;
        this.valueState = ConstantResult.of(from);
        this.animation = new FloatAnimation(spec, PassportComposeUtils.GRADIENT_1, this.startValue, this.endValue, null);
    }

    @Override
    public final Object getValue() {
        // Returns the value held by valueState, which starts out at from.
        return this.valueState.getValue();
    }
}
