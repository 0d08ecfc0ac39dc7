/*
 * Stand-in for a library's size composition local (width and height in pixels); none is provided
 * by default.
 */
package unnamed;

public final class SizeSpec {
    public static final ProvidableCompositionLocal SIZE = ProvidableCompositionLocal.staticCompositionLocalOf(() -> null);

    public final int width;
    public final int height;

    public SizeSpec(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
