/*
 * Stand-in for androidx.compose.ui.text.TextStyle (Jetpack Compose UI text) with the fields the
 * app sets. copy takes the R8 form the decompiled callers use: the last argument is the mask of
 * fields left as they are (bit 0 colour, 1 font size, 2 weight, 7 letter spacing, 15 alignment,
 * 17 line height).
 */
package unnamed;

public final class TextStyle {
    /** TextStyle.Default: every field unspecified. */
    public static final TextStyle Default = new TextStyle(ColorValue.unspecified, TextUnits.unspecified, null, null, TextUnits.unspecified, 0,
            TextUnits.unspecified);

    public final long color;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final FontFamily fontFamily;
    public final long letterSpacing;
    public final int textAlign;
    public final long lineHeight;

    public TextStyle(long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, int textAlign,
            long lineHeight) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
    }

    public static TextStyle copy(TextStyle style, long color, long fontSize, FontWeight fontWeight, long letterSpacing,
            int textAlign, long lineHeight, int keep) {
        return new TextStyle(
                (keep & 1) != 0 ? style.color : color,
                (keep & 2) != 0 ? style.fontSize : fontSize,
                (keep & 4) != 0 ? style.fontWeight : fontWeight,
                style.fontFamily,
                (keep & 0x80) != 0 ? style.letterSpacing : letterSpacing,
                (keep & 0x8000) != 0 ? style.textAlign : textAlign,
                (keep & 0x20000) != 0 ? style.lineHeight : lineHeight);
    }
}
