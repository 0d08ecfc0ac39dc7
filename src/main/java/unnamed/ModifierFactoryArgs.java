package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The stamp frames drawn behind a passport element in its colour: kind 5 a country's tier cell
 * (AppScreens.showTierRow), kind 6 the week visa (AppScreens.showWeekVisa's canvas). Each is a
 * faint fill of the colour with a border of it, behind the element's texts.
 */
public final class ModifierFactoryArgs implements Function1 {
    public final long color;
    public final byte kind;

    public ModifierFactoryArgs(long color, byte kind) {
        this.color = color;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        DrawScope draw = (DrawScope) scope;
        float radius = draw.toPx(this.kind == 5 ? 14.0F : 18.0F);
        long corner = (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xFFFFFFFFL;
        DrawScope.drawRoundRect(draw, ColorValue.withAlpha(0.12F, this.color), 0L, draw.getSize(), corner, null, 240);
        DrawScope.drawRoundRect(draw, ColorValue.withAlpha(0.7F, this.color), 0L, draw.getSize(), corner,
                new Stroke(draw.toPx(1.5F), 0.0F, 0, 0, null, 30), 224);
        return Unit.INSTANCE;
    }
}
