package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The frames AppScreens draws behind a passport element in the element's colour: kind 5 the stamp
 * of a country row (showTierRow), kind 6 the week visa (showWeekVisa). Which strokes and radii
 * the frames had is not in the first commit; both are drawn as a rounded outline in the colour.
 */
public final class FrameDrawing implements Function1 {
    public final long color;
    public final byte kind;

    public FrameDrawing(long color, byte kind) {
        this.color = color;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        DrawScope draw = (DrawScope) scope;
        draw.drawShape(Shapes.rounded(14.0F), color, 0.0F, 0.0F);
        return Unit.INSTANCE;
    }
}
