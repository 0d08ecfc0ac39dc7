/*
 * Stand-in for androidx.compose.ui.text.font.Font / FontKt (Jetpack Compose UI text; the
 * decompiled files also call it FontResource and reach the factory as Spacer.font): a font
 * resource and its weight.
 */
package unnamed;

public final class Font {
    public final int resId;
    public final FontWeight weight;

    public Font(int resId, FontWeight weight) {
        this.resId = resId;
        this.weight = weight;
    }

    public static Font font(int resId, FontWeight weight) {
        return new Font(resId, weight);
    }
}
