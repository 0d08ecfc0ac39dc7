package unnamed;

/**
 * The app's text styles in the design system's bundled font, with the sizes of ColituText: body
 * text 15 sp, captions 12.5 sp, field input 15 sp and the spaced-out overline 11 sp. Line height
 * follows the size (1.5 for body and input, 1.35 for captions, 1.2 for the overline).
 */
public final class TextStyleDefaults {
    private TextStyleDefaults() {
    }

    public static final TextStyle body = new TextStyle(ColorValues.textPrimary, TextUnits.sp(15), FontWeight.Normal,
            ComposeComponentsKt.fontFamily, TextUnits.sp(0), 0, TextUnits.sp(22.5));
    public static final TextStyle caption = new TextStyle(ColorValues.textMuted, TextUnits.sp(12.5), FontWeight.Medium,
            ComposeComponentsKt.fontFamily, TextUnits.sp(0), 0, TextUnits.sp(16.875));
    public static final TextStyle input = new TextStyle(ColorValues.textPrimary, TextUnits.sp(15), FontWeight.Normal,
            ComposeComponentsKt.fontFamily, TextUnits.sp(0), 0, TextUnits.sp(22.5));
    public static final TextStyle overline = new TextStyle(ColorValues.textMuted, TextUnits.sp(11), FontWeight.SemiBold,
            ComposeComponentsKt.fontFamily, TextUnits.sp(2.2), 0, TextUnits.sp(13.2));
    /** Section headings: ColituText.h2, 18 sp semi-bold, tracking -0.2, line height 1.25. */
    public static final TextStyle headline = new TextStyle(ColorValues.textPrimary, TextUnits.sp(18), FontWeight.SemiBold,
            ComposeComponentsKt.fontFamily, TextUnits.sp(-0.2), 0, TextUnits.sp(22.5));
}
