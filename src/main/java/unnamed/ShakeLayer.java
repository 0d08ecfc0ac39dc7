package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0: the graphics layer of a shaking component; moves it sideways by the shake offset times
 * the 18-unit amplitude.
 */
public final class ShakeLayer implements Function1 {
    public final Animatable offset;
    public final byte kind;

    public ShakeLayer(Animatable offset, byte kind) {
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        ((GraphicsLayerScope) receiver).translationX = offset.getValue() * 18.0F;
        return Unit.INSTANCE;
    }
}
