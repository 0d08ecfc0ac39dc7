package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The week visa's stamp frame (PassportVisa.showWeekVisa's canvas; ModifierFactoryArgs kind 6 in
 * AppScreens' build): a faint fill of the visa's colour with a border of it, drawn behind the
 * visa's texts.
 */
public final class VisaFrame implements Function1 {
    public final long color;

    public VisaFrame(long color) {
        this.color = color;
    }

    @Override
    public final Object invoke(Object scope) {
        DrawScope draw = (DrawScope) scope;
        draw.drawShape(Shapes.rounded(18.0F), ColorValue.withAlpha(0.12F, this.color), 0.0F, 0.0F);
        draw.drawShape(Shapes.rounded(18.0F), ColorValue.withAlpha(0.7F, this.color), 0.0F, 0.0F);
        return Unit.INSTANCE;
    }
}
