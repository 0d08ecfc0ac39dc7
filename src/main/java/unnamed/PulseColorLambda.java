package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 1: the shadow and halo drawn behind the power button's core. The pulse (0.5 when there is
 * none, on the Low tier) is eased by smoothstep, p² × (3 − 2p). A soft shadow sits 18 dp below the
 * centre, reaching 26 dp past the core. The violet halo starts at the core's edge and fades out
 * over 24 dp plus a spread: on, alpha 0.55 + 0.25 × eased and spread 4 + 3 × eased; busy, 0.35 +
 * 0.45 × eased and 4 + 6 × eased; off, 0.28 and no spread.
 */
public final class PulseColorLambda implements Function1 {
    public final InfiniteTransition.TransitionAnimationState pulse;
    public final boolean isOn;
    public final boolean isBusy;
    public final byte kind;

    public PulseColorLambda(InfiniteTransition.TransitionAnimationState pulse, boolean isOn, boolean isBusy, byte kind) {
        this.pulse = pulse;
        this.isOn = isOn;
        this.isBusy = isBusy;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        DrawScope scope = (DrawScope) receiver;
        float p = pulse != null ? ((Number) pulse.state.getValue()).floatValue() : 0.5F;
        float eased = p * p * (3.0F - 2.0F * p);
        float haloAlpha = isOn ? 0.55F + 0.25F * eased : isBusy ? 0.35F + 0.45F * eased : 0.28F;
        float haloSpread = isBusy ? 4.0F + 6.0F * eased : isOn ? 4.0F + 3.0F * eased : 0.0F;
        float core = Math.min(scope.width, scope.height) / 2.0F;
        float centerX = scope.width / 2.0F;
        float centerY = scope.height / 2.0F;
        long shadowCenter = Offset.pack(centerX, centerY + scope.toPx(18.0F));
        float shadowRadius = core + scope.toPx(26.0F);
        DrawScope.drawCircle(scope, Brush.radialGradient(new Pair[] {
                new Pair(0.55F, new ColorValue(ColorValue.argb(0x66000000))),
                new Pair(1.0F, new ColorValue(ColorValue.argb(0x00000000)))}, shadowCenter, shadowRadius),
                shadowRadius, shadowCenter, 120);
        long center = Offset.pack(centerX, centerY);
        float halo = core + scope.toPx(24.0F + haloSpread);
        DrawScope.drawCircle(scope, Brush.radialGradient(new Pair[] {
                new Pair(core / halo, new ColorValue(ColorValue.withAlpha(haloAlpha, ColorValues.accent))),
                new Pair(1.0F, new ColorValue(ColorValue.withAlpha(0.0F, ColorValues.accent)))}, center, halo),
                halo, center, 120);
        return Unit.INSTANCE;
    }
}
