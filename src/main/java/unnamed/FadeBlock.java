package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The passport reveals' layer and draw blocks, one merged class (the first commit names it by kind:
 * StampLayerBlock, CardLayerBlock, ProgressBrush, FadeBlock, AlphaBlock; it does not show its
 * body). Each kind reads the window of the reveal's progress its caller passes. Graphics-layer
 * kinds (GraphicsLayerScope): 0 the stamp's scale and turn (PassportStampPage), 3 the companion's
 * badge growing in (PassportLambda), 6 the stamp's back face, shown from the flip's middle and
 * turned back flat by its end, 8 the caption rising in, 10 the chapter's title, 13 the expedition's
 * badge (PassportContent). Draw kinds (DrawScope, a canvas behind): 1 the card's glow in the
 * stamp's colour fading as the card goes, 7 the shine across the stamp while it flips, 9 the
 * chapter's glow.
 */
public final class FadeBlock implements Function1 {
    public final byte kind;
    public final float value;
    public final float second;
    public final long color;

    public FadeBlock(float value, byte kind) {
        this.kind = kind;
        this.value = value;
        this.second = 0.0F;
        this.color = 0L;
    }

    /** Kind 0: the stamp's scale (value) and turn in degrees (second). */
    public FadeBlock(float scale, float rotation, byte kind) {
        this.kind = kind;
        this.value = scale;
        this.second = rotation;
        this.color = 0L;
    }

    /** Kind 1: the card's colour and progress. */
    public FadeBlock(long color, float value, byte kind) {
        this.kind = kind;
        this.value = value;
        this.second = 0.0F;
        this.color = color;
    }

    @Override
    public Object invoke(Object receiver) {
        float v = this.value;
        switch (kind) {
            case 1: {
                DrawScope scope = (DrawScope) receiver;
                scope.drawCircle(color, DrawScope.minDimension(scope.getSize()) * 0.5F, 0.35F * (1.0F - v));
                break;
            }
            case 7: {
                DrawScope scope = (DrawScope) receiver;
                scope.drawCircle(ColorValue.white, DrawScope.minDimension(scope.getSize()) * 0.5F, 0.4F * (float) Math.sin(Math.PI * v));
                break;
            }
            case 9: {
                DrawScope scope = (DrawScope) receiver;
                scope.drawCircle(ColorValues.accent, DrawScope.minDimension(scope.getSize()) * 0.5F, 0.3F * v);
                break;
            }
            default: {
                GraphicsLayerScope layer = (GraphicsLayerScope) receiver;
                switch (kind) {
                    case 0:
                        layer.scaleX = v;
                        layer.scaleY = v;
                        layer.rotationZ = second;
                        break;
                    case 6:
                        layer.alpha = v < 0.5F ? 0.0F : 1.0F;
                        layer.rotationY = (1.0F - v) * 180.0F;
                        break;
                    case 8:
                        layer.alpha = v;
                        layer.translationY = (1.0F - v) * 24.0F;
                        break;
                    case 10:
                        layer.alpha = v;
                        layer.scaleX = 0.9F + 0.1F * v;
                        layer.scaleY = 0.9F + 0.1F * v;
                        break;
                    default:
                        // 3 and 13: a badge growing in
                        layer.alpha = v;
                        layer.scaleX = 0.6F + 0.4F * v;
                        layer.scaleY = 0.6F + 0.4F * v;
                        break;
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
