package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Blocks the power button's core remembers once, picked by kind: 28 draws the highlight behind
 * the core's content, a white radial fade (22 % at its centre, clear at its edge) centred at 35 %
 * of the width and 30 % of the height with a radius of 75 % of the width; 29 is the transition
 * between the core's contents, a fade and scale in (260 ms, from 0.85) replacing a fade out
 * (200 ms).
 */
public final class CodedLambda implements Function1 {
    public final byte kind;

    public CodedLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        if (kind == 29) {
            return new ContentTransform("fadeIn(260)+scaleIn(260, 0.85)", "fadeOut(200)");
        }
        DrawScope scope = (DrawScope) receiver;
        long center = Offset.pack(scope.width * 0.35F, scope.height * 0.30F);
        scope.drawRect(Brush.radialGradient(new Pair[] {
                new Pair(0.0F, new ColorValue(ColorValue.withAlpha(0.22F, ColorValue.white))),
                new Pair(1.0F, new ColorValue(ColorValue.withAlpha(0.0F, ColorValue.white)))}, center, scope.width * 0.75F),
                1.0F);
        return Unit.INSTANCE;
    }
}
