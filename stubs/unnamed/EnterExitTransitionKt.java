/*
 * Stand-in for androidx.compose.animation.EnterExitTransitionKt (Compose animation): the
 * factories fadeIn, fadeOut and slideInVertically. The decompiled callers pass the
 * $default mask after the spec; the transitions are kept by name, with their spec.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class EnterExitTransitionKt {
    private EnterExitTransitionKt() {
    }

    /** fadeIn(animationSpec, initialAlpha); the mask marks the defaulted initial alpha. */
    public static EnterTransition fadeIn(AnimationSpec animationSpec, int defaults) {
        return new EnterTransition("fadeIn(" + animationSpec.durationMillis + ")");
    }

    /** fadeOut(animationSpec, targetAlpha); the mask marks the defaulted target alpha. */
    public static ExitTransition fadeOut(AnimationSpec animationSpec, int defaults) {
        return new ExitTransition("fadeOut(" + animationSpec.durationMillis + ")");
    }

    /** slideInVertically(animationSpec, initialOffsetY): initialOffsetY maps the full height to the start offset. */
    public static EnterTransition slideInVertically(AnimationSpec animationSpec, Function1 initialOffsetY) {
        return new EnterTransition("slideInVertically(" + animationSpec.durationMillis + ")");
    }
}
