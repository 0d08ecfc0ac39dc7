package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Draws a soft glow of the given colour in the component's shape behind it, blurred by
 * blurRadius and moved down by offsetY.
 */
public final class GlowDraw implements Function1 {
    public final long color;
    public final Shape shape;
    public final float offsetY;
    public final float blurRadius;

    public GlowDraw(long color, Shape shape, float offsetY, float blurRadius) {
        this.color = color;
        this.shape = shape;
        this.offsetY = offsetY;
        this.blurRadius = blurRadius;
    }

    @Override
    public Object invoke(Object receiver) {
        ((DrawScope) receiver).drawShape(shape, color, offsetY, blurRadius);
        return Unit.INSTANCE;
    }
}
