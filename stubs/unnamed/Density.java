/*
 * Stand-in for androidx.compose.ui.unit.Density (Compose UI; dx0 in the decompiled files): converts
 * pixels to dp with the host's display density (C0(int) -> toDp).
 */
package unnamed;

public final class Density {
    public final float density;
    public final float fontScale;

    public Density(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    public float toDp(int px) {
        return px / density;
    }
}
