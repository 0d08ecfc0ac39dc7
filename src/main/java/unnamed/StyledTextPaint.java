/*
 * A TextPaint that caches each applied style value and touches the paint only when a new value
 * differs from the cached one. Some setters go through a PaintHolder created lazily around this
 * paint, the rest call TextPaint methods directly. Colour and shader brush replace each other:
 * setting one clears the other's cached state.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;

public final class StyledTextPaint extends TextPaint {
    public PaintHolder paintWrapper;
    public TextDecorationValue textDecoration;
    public byte blendMode;
    public ShadowValue shadow;
    public ColorFilterDefaults color;
    /**
     * shader, shaderSize and shaderLazy are set and cleared together; the lazy builds the Shader
     * at most once per brush and size.
     */
    public er shader;
    public Scope shaderLazy;
    public SizeUtils shaderSize;
    public EnumEntriesFactory drawStyle;

    public final PaintHolder getPaintWrapper() {
        // Created around this paint on first use and reused afterwards.
        PaintHolder holder = this.paintWrapper;
        if (holder != null) {
            return holder;
        } else {
            return this.paintWrapper = new PaintHolder(this);
        }
    }

    public final void setBlendMode(int i) {
        // The field starts at 0, so a first call with 0 does nothing.
        if (i != this.blendMode) {
            getPaintWrapper().setBlendMode(i);
            this.blendMode = (byte) i;
        }
    }

    public final void setShaderBrush(er brush, long j, float f) {
        // A null brush drops the cached shader and removes it from the paint.
        if (brush == null) {
            this.shaderLazy = null;
            this.shader = null;
            this.shaderSize = null;
            setShader(null);
            return;
        }
        if (brush instanceof StringBox) {
            // A StringBox brush is applied as a plain colour, which also clears any shader.
            setColorValue(dd1.F(f, ((StringBox) brush).value));
            return;
        }
        if (brush instanceof BrushShader) {
            updateShader:
            {
                // The same brush at the same size reuses the existing lazy shader.
                if (AcModelParser.areEqual(this.shader, brush)) {
                    SizeUtils size = this.shaderSize;
                    if (size == null ? false : SizeUtils.sameSize(size.packedValue, j)) {
                        break updateShader;
                    }
                }
                // Both halves NaN: no size to build a shader for.
                if (j != 9205357640488583168L) {
                    this.shader = brush;
                    this.shaderSize = new SizeUtils(j);
                    this.shaderLazy = Lazies.lazy(new ShaderLambda(brush, j));
                }
            }
            PaintHolder holder = getPaintWrapper();
            Scope lazy = this.shaderLazy;
            holder.setShader(lazy != null ? (Shader) lazy.getValue() : null);
            // Clearing the cached colour makes the next setColorValue apply even an unchanged
            // colour.
            this.color = null;
            a82.I(this, f);
            return;
        }
        Diagnostics.fail();
    }

    public final void setColorValue(long j) {
        ColorFilterDefaults colorFilterDefaults = this.color;
        // Skipped when the colour equals the cached one or is 16; applying a colour removes the
        // shader from the paint.
        if ((colorFilterDefaults == null ? true : !ColorEquality.areEqual(colorFilterDefaults.value, j)) && j != 16) {
            this.color = new ColorFilterDefaults(j);
            setColor(ColorUtils.toArgb(j));
            this.shaderLazy = null;
            this.shader = null;
            this.shaderSize = null;
            setShader(null);
        }
    }

    public final void setDrawStyle(EnumEntriesFactory enumEntriesFactory) {
        if (enumEntriesFactory != null && !AcModelParser.areEqual(this.drawStyle, enumEntriesFactory)) {
            this.drawStyle = enumEntriesFactory;
            // FILL is set on the paint directly; a ShadowStyle switches to stroke with its width,
            // miter, join, cap and path effect; any other style fails.
            if (enumEntriesFactory.equals(DrawStyles.FILL)) {
                setStyle(Paint.Style.FILL);
                return;
            }
            if (enumEntriesFactory instanceof ShadowStyle) {
                // Stroke style.
                getPaintWrapper().setStyle(1);
                getPaintWrapper().setStrokeWidth(((ShadowStyle) enumEntriesFactory).width);
                getPaintWrapper().paint.setStrokeMiter(((ShadowStyle) enumEntriesFactory).miter);
                getPaintWrapper().setStrokeJoin(((ShadowStyle) enumEntriesFactory).join);
                getPaintWrapper().setStrokeCap(((ShadowStyle) enumEntriesFactory).cap);
                getPaintWrapper().setPathEffect(((ShadowStyle) enumEntriesFactory).pathEffect);
                return;
            }
            Diagnostics.fail();
        }
    }

    public final void setShadowValue(ShadowValue shadowValue) {
        if (shadowValue != null && !AcModelParser.areEqual(this.shadow, shadowValue)) {
            this.shadow = shadowValue;
            if (shadowValue.equals(ShadowValue.NONE)) {
                clearShadowLayer();
            } else {
                // A blur radius of 0 is sent as Float.MIN_VALUE because setShadowLayer removes the
                // shadow for radius 0; the offset packs x in the high 32 bits and y in the low
                // ones, so 0x3F80000040000000 gives x 1.0 and y 2.0.
                setShadowLayer(this.shadow.blurRadius == 0.0f ? Float.MIN_VALUE : this.shadow.blurRadius, Float.intBitsToFloat((int) (this.shadow.offset >> 32)), Float.intBitsToFloat((int) (this.shadow.offset & 4294967295L)), ColorUtils.toArgb(this.shadow.color));
            }
        }
    }

    public final void setTextDecorationValue(TextDecorationValue textDecorationValue) {
        if (textDecorationValue != null && !AcModelParser.areEqual(this.textDecoration, textDecorationValue)) {
            this.textDecoration = textDecorationValue;
            int i = textDecorationValue.mask;
            // Bit 1 turns on underline and bit 2 strike-through, so mask 3 sets both and mask 2
            // only strike-through.
            setUnderlineText((i | 1) == i);
            int i2 = this.textDecoration.mask;
            setStrikeThruText((i2 | 2) == i2);
        }
    }

    public StyledTextPaint(int i) {
        super(i);
    }
}
