/*
 * Stand-in for androidx.compose.ui.graphics.GraphicsLayerScope (Jetpack Compose UI graphics):
 * the transform a graphicsLayer block sets.
 */
package unnamed;

public final class GraphicsLayerScope {
    public float scaleX = 1.0F;
    public float scaleY = 1.0F;
    public float translationX;
    public float translationY;
    public float alpha = 1.0F;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    /** CompositingStrategy: 0 Auto, 1 Offscreen, 2 ModulateAlpha. */
    public int compositingStrategy;
}
