/*
 * Stand-in for androidx.compose.animation.core.InfiniteTransition and its animateFloat (Compose
 * animation core; the decompiled files also call it TransitionSpec and reach the factories through
 * Provider): the values stay at their initial value, since nothing is animated.
 */
package unnamed;

public final class InfiniteTransition {
    public final String label;

    public InfiniteTransition(String label) {
        this.label = label;
    }

    /** One animated value of the transition (the decompiled files call it AnimatedFloat). */
    public static final class TransitionAnimationState {
        public final State state;

        TransitionAnimationState(State state) {
            this.state = state;
        }
    }

    public static InfiniteTransition rememberInfiniteTransition(String label, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == DefaultPlaceholder.INSTANCE) {
            remembered = new InfiniteTransition(label);
            composer.updateRememberedValue(remembered);
        }
        return (InfiniteTransition) remembered;
    }

    public static TransitionAnimationState animateFloat(InfiniteTransition transition, float initialValue, float targetValue,
            AnimationSpec spec, String label, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == DefaultPlaceholder.INSTANCE) {
            remembered = new TransitionAnimationState(new AnimatedValueState(initialValue));
            composer.updateRememberedValue(remembered);
        }
        return (TransitionAnimationState) remembered;
    }
}
