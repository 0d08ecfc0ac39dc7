/*
 * Stand-in for androidx.compose.ui.graphics.ColorFilter (Jetpack Compose UI graphics): the
 * platform filter it wraps, and for a colour-matrix filter the matrix (ColorMatrixColorFilter's
 * colorMatrix). The decompiled files call it ColorFilterHolder.
 */
package unnamed;

public final class ColorFilter {
    public final android.graphics.ColorFilter nativeColorFilter;
    public float[] colorMatrix;

    public ColorFilter(android.graphics.ColorFilter nativeColorFilter) {
        this.nativeColorFilter = nativeColorFilter;
    }
}
