/*
 * Stand-in for the animation specs of Compose animation core (tween, repeatable, infinite
 * repeatable; the decompiled files also reach the factories through Checks): kept by name and
 * values. The stand-in's animations jump to their target, so a spec is never run.
 */
package unnamed;

public final class AnimationSpec {
    public final String kind;
    public final int durationMillis;
    public final Object easing;
    public final AnimationSpec repeated;
    public final RepeatMode repeatMode;

    private AnimationSpec(String kind, int durationMillis, Object easing, AnimationSpec repeated, RepeatMode repeatMode) {
        this.kind = kind;
        this.durationMillis = durationMillis;
        this.easing = easing;
        this.repeated = repeated;
        this.repeatMode = repeatMode;
    }

    /** tween(durationMillis, delayMillis, easing); the mask marks the defaulted delay and easing. */
    public static AnimationSpec tween(int durationMillis, int defaults, Object easing) {
        return new AnimationSpec("tween", durationMillis, (defaults & 4) != 0 ? CubicBezierEasing.FastOutSlowIn : easing, null, null);
    }

    /** infiniteRepeatable(animation, repeatMode); the mask marks the defaulted repeat mode. */
    public static AnimationSpec repeatable(AnimationSpec animation, RepeatMode repeatMode, int defaults) {
        return new AnimationSpec("repeatable", animation.durationMillis, animation.easing, animation,
                repeatMode == null ? RepeatMode.Restart : repeatMode);
    }
}
