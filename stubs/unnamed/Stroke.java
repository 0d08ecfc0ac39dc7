/*
 * Stand-in for androidx.compose.ui.graphics.drawscope.Stroke (Jetpack Compose UI graphics): the
 * outline style of a draw call. The decompiled files call it ShadowStyle.
 */
package unnamed;

public final class Stroke {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;
    public final Object pathEffect;

    /** Stroke(width, miter, cap, join, pathEffect); the mask marks the defaulted miter, cap, join and effect. */
    public Stroke(float width, float miter, int cap, int join, Object pathEffect, int defaults) {
        this.width = (defaults & 1) != 0 ? 0.0F : width;
        this.miter = (defaults & 2) != 0 ? 4.0F : miter;
        this.cap = (defaults & 4) != 0 ? 0 : cap;
        this.join = (defaults & 8) != 0 ? 0 : join;
        this.pathEffect = (defaults & 16) != 0 ? null : pathEffect;
    }
}
