/*
 * Stand-in for androidx.compose.ui.graphics.Canvas and its Android form (Jetpack Compose UI
 * graphics): a wrapper of an android.graphics.Canvas; nativeCanvas hands that canvas out (the
 * decompiled files call it CanvasCompat.toNative and CanvasAdapter.nativeCanvas).
 */
package unnamed;

public final class Canvas {
    public final android.graphics.Canvas nativeCanvas;

    public Canvas(android.graphics.Canvas nativeCanvas) {
        this.nativeCanvas = nativeCanvas;
    }

    public void save() {
        nativeCanvas.save();
    }

    public void restore() {
        nativeCanvas.restore();
    }

    /** The nativeCanvas extension (AndroidCanvas_androidKt.getNativeCanvas). */
    public static android.graphics.Canvas getNativeCanvas(Canvas canvas) {
        return canvas.nativeCanvas;
    }
}
