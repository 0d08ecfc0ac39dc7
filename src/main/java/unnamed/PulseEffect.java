package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The stamp's pulse (StampCard.drawStampImage's effect, relaunched when motion or the level
 * changes): with motion on and a level, the pulse swells to 1 and back over 600 ms each way; with
 * motion off it rests at 0.
 */
public final class PulseEffect implements Function2 {
    public final boolean enabled;
    public final Animatable pulse;
    public final MembershipTier level;

    public PulseEffect(boolean enabled, Animatable pulse, MembershipTier level, Continuation continuation) {
        this.enabled = enabled;
        this.pulse = pulse;
        this.level = level;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        if (!this.enabled || this.level == null) {
            this.pulse.snapTo(0.0F);
            return Unit.INSTANCE;
        }
        this.pulse.animateTo(1.0F, AnimationSpec.tween(600, 6, null));
        this.pulse.animateTo(0.0F, AnimationSpec.tween(600, 6, null));
        return Unit.INSTANCE;
    }
}
