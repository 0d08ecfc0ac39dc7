/*
 * Text span that draws with an alpha and a brush-derived shader. Each updateDrawState applies
 * alpha through a82.I and sets the paint's shader to the current value of shader, which is built
 * from a TaskAdapter over this span.
 */
package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class GradientSpanStyle extends CharacterStyle implements UpdateAppearance {

    public final sb3 spanData;
    public final float alpha;
    public final qm2 shaderColorState;
    public final rx0 shader;

    public GradientSpanStyle(sb3 brush, float alpha) {
        this.spanData = brush;
        this.alpha = alpha;
        // both packed dimensions are NaN
        hd3 size = new hd3(9205357640488583168L);
        // shaderColorState starts from the NaN-sized hd3, so it holds no usable size until it is
        // updated.
        this.shaderColorState = pc1.L(size);
        this.shader = xe3.b(new TaskAdapter(this, (byte) 25));
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        a82.I(paint, alpha);
        // shader.getValue() is read on every draw-state update rather than once.
        paint.setShader((Shader) shader.getValue());
    }
}
