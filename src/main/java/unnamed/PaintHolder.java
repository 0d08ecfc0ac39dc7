/*
 * Wraps an Android Paint and maps small integer codes and wrapper objects onto its settings. Cap,
 * join, style and filter-bitmap codes become Paint enums or booleans. blendMode is cached so a
 * repeated value does not touch the Paint. Shader, color filter and path effect are kept in fields
 * next to the native objects given to the Paint.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Build;

public final class PaintHolder {
    public final Paint paint;
    public int blendMode;
    public Shader shader;
    public PaintFilter colorFilter;
    /**
     * Returns 1 for round, 2 for square and 0 for butt or a null cap; setCap uses the same codes.
     */
    public final int getCapCode() {
        Paint.Cap cap = this.paint.getStrokeCap();
        byte code;
        if (cap == null) {
            code = 0;
        } else {
            switch(cap) {
                case ROUND:
                    code = 1;
                    break;
                case SQUARE:
                code = 2;
                break;
                default:
                code = 0;
            }
        }

        return code;
    }

    public final void setCap(int code) {
        // Any code other than 1 or 2 becomes BUTT.
        Paint.Cap cap = code == 2 ? Paint.Cap.SQUARE : (code == 1 ? Paint.Cap.ROUND : (code == 0 ? Paint.Cap.BUTT : Paint.Cap.BUTT));

        this.paint.setStrokeCap(cap);
    }

    public final void setAlpha(float alpha) {
        // Alpha is expected in 0..1 and scaled to 0..255 with round-half-even; for example 0.5
        // gives 127.5, which rounds to 128.
        float argb = (float) Math.rint(alpha * (float)255);

        this.paint.setAlpha((int) argb);
    }

    /**
     * Returns 1 for round, 2 for bevel and 0 for miter or a null join, matching setJoin.
     */
    public final int getJoinCode() {
        Paint.Join joinStyle = this.paint.getStrokeJoin();
        byte code ;

        if (joinStyle == null) code = 0;
        else switch(joinStyle) {
                case ROUND:
                code = 1;
                break;
                case BEVEL:
                code = 2;
                break;
                default:
                code = 0;
            }

        return code;
    }

    public final void setJoin(int code) {
        // Any code other than 1 or 2 becomes MITER.
        Paint.Join join = code == 0 ? Paint.Join.MITER : (code == 2 ? Paint.Join.BEVEL : (code == 1 ? Paint.Join.ROUND : Paint.Join.MITER));

        this.paint.setStrokeJoin(join);
    }

    public final void setStrokeWidth(float value) {
        this.paint.setStrokeWidth(value);
    }

    public final void setBlendMode(int value) {
        // The cached code starts at 3; an unchanged code returns early, so changes made directly
        // on the Paint are not redone.
        if (this.blendMode != value) {
            this.blendMode = value;
            // API 29 and later set the blend mode directly, while older versions go through a
            // PorterDuff transfer mode.
            if (Build.VERSION.SDK_INT >= 29) {
                BlendModes.applyBlendMode(this.paint, value);
            } else {
                Paint target = this.paint;
                android.graphics.PorterDuff.Mode mode = BlendModes.toPorterDuffMode(value);


                target.setXfermode(new PorterDuffXfermode(mode));
            }
        }
    }

    public final void setColor(long value) {
        int color = ColorUtils.toColorInt(value);

        this.paint.setColor(color);
    }

    public final void setColorFilter(PaintFilter filter) {
        this.colorFilter = filter;
        Paint target = this.paint;
        // The wrapper is remembered and its native filter goes to the Paint; null clears both.
        ColorFilter nativeFilter = filter != null ? filter.nativeFilter : null;
        target.setColorFilter(nativeFilter);
    }

    public final void setFilterBitmap(int value) {
        // Only 0 turns bitmap filtering off; any other value turns it on.
        boolean disabled = value == 0;


        this.paint.setFilterBitmap(!disabled);
        }

    public final void setStyle(int value) {
        // Only 1 selects STROKE; every other value, including 2, selects FILL.
        Paint.Style style = value == 1 ? Paint.Style.STROKE : Paint.Style.FILL;
        this.paint.setStyle(style);
    }

    public final void setShader(Shader value) {
        this.shader = value;
        this.paint.setShader(value);
    }

    /**
     * The last wrapper passed to setPathEffect; null means no effect is set.
     */
    public PathEffectSpec pathEffect;
    public final void setPathEffect(PathEffectSpec effect) {
        Paint target = this.paint;
        DashPathEffect nativeEffect = effect != null ? effect.nativeEffect : null;
        target.setPathEffect(nativeEffect);
        this.pathEffect = effect;
    }
    public PaintHolder(Paint paint) {
        this.paint = paint;
        this.blendMode = 3;
    }
}
