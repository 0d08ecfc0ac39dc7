package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An R8-merged graphics-layer block that captures nothing. Kind 21 is the stamp image's layer
 * (StampCard.drawStampImage): drawn offscreen, so the tilt and the colour matrix apply to the
 * stamp as one picture.
 */
public final class LayerBlock implements Function1 {
    public final byte kind;

    public LayerBlock(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        switch (this.kind) {
            case 21:
                ((GraphicsLayerScope) scope).compositingStrategy = 1;
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("LayerBlock kind " + this.kind);
        }
    }
}
