/*
 * Stand-in for androidx.compose.ui.graphics.vector.ImageVector (Jetpack Compose UI; the
 * decompiled files also pass icons as ColorPainter): an icon, known here by its name, which the
 * tree printout shows.
 */
package unnamed;

public final class ImageVector {
    public final String name;

    public ImageVector(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
