package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Draws one of two small indicators: the status dot (a solid dot in color, with a fading halo
 * that grows with the pulse while it runs) or the loading spinner (an arc of the sweep's length in
 * color).
 */
public final class PulseRestart implements Function1 {
    public final boolean dot;
    public final InfiniteTransition.TransitionAnimationState animation;
    public final long color;

    public PulseRestart(InfiniteTransition.TransitionAnimationState pulse, long color) {
        this.dot = true;
        this.animation = pulse;
        this.color = color;
    }

    public PulseRestart(long color, InfiniteTransition.TransitionAnimationState sweep) {
        this.dot = false;
        this.animation = sweep;
        this.color = color;
    }

    @Override
    public Object invoke(Object receiver) {
        DrawScope scope = (DrawScope) receiver;
        float radius = scope.width / 2.0F;
        if (dot) {
            if (animation != null) {
                float pulse = ((Number) animation.state.getValue()).floatValue();
                scope.drawCircle(color, radius * (1.0F + pulse), 0.4F * (1.0F - pulse));
            }
            scope.drawCircle(color, radius, 1.0F);
        } else {
            float sweep = ((Number) animation.state.getValue()).floatValue();
            scope.drawArc(color, -90.0F, sweep, scope.width * 0.12F);
        }
        return Unit.INSTANCE;
    }
}
