package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 2: draws the brand mark's two outlines in one colour, scaled from their 100-high glyph
 * coordinates to the canvas height.
 */
public final class BrandMarkDraw implements Function1 {
    public final Path first;
    public final long color;
    public final Path second;
    public final byte kind;

    public BrandMarkDraw(Path first, long color, Path second, byte kind) {
        this.first = first;
        this.color = color;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        DrawScope scope = (DrawScope) receiver;
        float scale = scope.height / 100.0F;
        scope.drawPath(first, color, scale);
        scope.drawPath(second, color, scale);
        return Unit.INSTANCE;
    }
}
