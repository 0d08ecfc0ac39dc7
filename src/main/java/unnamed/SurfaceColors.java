package unnamed;

/** Surfaces drawn in fixed colours whatever the theme: the QR card is light, so a camera reads the code. */
public final class SurfaceColors {
    public static final long cardBackground = ColorValue.white;

    private SurfaceColors() {
    }
}
