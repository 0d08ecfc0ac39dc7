/*
 * Stand-in for androidx.compose.animation.core.AnimateAsStateKt and animateColorAsState (Compose
 * animation; the decompiled files also reach them through ConstantsKt and ColorHelper): the state
 * is at its target at once.
 */
package unnamed;

public final class AnimateAsStateKt {
    private AnimateAsStateKt() {
    }

    private static State snap(Object target, Composer composer) {
        Object remembered = composer.rememberedValue();
        AnimatedValueState state;
        if (remembered == DefaultPlaceholder.INSTANCE) {
            state = new AnimatedValueState(target);
            composer.updateRememberedValue(state);
        } else {
            state = (AnimatedValueState) remembered;
            state.value = target;
        }
        return state;
    }

    public static State animateFloatAsState(float target, AnimationSpec spec, String label, Composer composer, int changed) {
        return snap(target, composer);
    }

    public static State animateDpAsState(float target, AnimationSpec spec, String label, Composer composer, int changed) {
        return snap(new Dp(target), composer);
    }

    public static State animateColorAsState(long target, AnimationSpec spec, String label, Composer composer, int changed) {
        return snap(new ColorValue(target), composer);
    }
}
