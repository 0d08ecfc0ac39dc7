package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 1: the graphics layer of a pressable component; scales it by the animated press scale.
 */
public final class PressScaleRestart implements Function1 {
    public final State scale;
    public final byte kind;

    public PressScaleRestart(State scale, byte kind) {
        this.scale = scale;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        GraphicsLayerScope layer = (GraphicsLayerScope) receiver;
        float value = ((Number) scale.getValue()).floatValue();
        layer.scaleX = value;
        layer.scaleY = value;
        return Unit.INSTANCE;
    }
}
