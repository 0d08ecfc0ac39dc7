/*
 * Stand-in for androidx.compose.ui.layout.ContentScale (Jetpack Compose UI; the decompiled files
 * reach Crop as Ambient2.crop).
 */
package unnamed;

public final class ContentScale {
    public static final ContentScale Crop = new ContentScale("Crop");
    public static final ContentScale Fit = new ContentScale("Fit");

    public final String name;

    private ContentScale(String name) {
        this.name = name;
    }
}
