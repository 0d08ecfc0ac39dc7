/*
 * Stand-in for androidx.compose.ui.graphics.drawscope.DrawTransform (Jetpack Compose UI graphics):
 * the transforms of a DrawContext; the rotations asked for are kept.
 */
package unnamed;

public final class DrawTransform {
    public float degrees;

    public void rotate(float degrees, long pivot) {
        this.degrees += degrees;
    }
}
