package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0: the effect shakeOnChange launches when its trigger changes. A trigger above 0 swings
 * the offset right, left and back with a shrinking swing over 520 ms, ending at rest; the first
 * composition (trigger 0) leaves it still. It is a suspend block: invoked with the coroutine scope
 * and its continuation, it returns Unit when done.
 */
public final class ShakeEffect implements Function2 {
    private static final float[] SWINGS = {1.0F, -1.0F, 0.6F, -0.6F, 0.3F, 0.0F};

    public final int trigger;
    public final Animatable offset;
    public final Object continuation;
    public final byte kind;

    public ShakeEffect(int trigger, Animatable offset, Object continuation, byte kind) {
        this.trigger = trigger;
        this.offset = offset;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        if (trigger > 0) {
            offset.snapTo(0.0F);
            AnimationSpec step = AnimationSpec.tween(520 / SWINGS.length, 2, CubicBezierEasing.LinearEasing);
            for (float swing : SWINGS) {
                offset.animateTo(swing, step);
            }
        }
        return Unit.INSTANCE;
    }
}
