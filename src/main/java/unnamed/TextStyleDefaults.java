package unnamed;

/**
 * The app's text styles in the design system's bundled font, with the sizes of ColituText: body
 * text 15 sp, captions 12.5 sp, field input 15 sp, row titles (label) 15 sp, the display heading 32 sp
 * (tightened by -1 sp) and the spaced-out overline 11 sp. Line height follows the size (1.5 for body
 * and input, 1.35 for captions, 1.3 for labels, 1.12 for the display, 1.2 for the overline).
 */
public final class TextStyleDefaults {
    private TextStyleDefaults() {
    }

    public static final TextStyle body = new TextStyle(ColorValues.textPrimary, TextUnits.sp(15), FontWeight.Normal,
            ComposeComponentsKt.fontFamily, TextUnits.sp(0), 0, TextUnits.sp(22.5));
    public static final TextStyle caption = new TextStyle(ColorValues.textMuted, TextUnits.sp(12.5), FontWeight.Medium,
            ComposeComponentsKt.fontFamily, TextUnits.sp(0), 0, TextUnits.sp(16.875));
    /** A row's title: 15 sp semi-bold, slightly tightened, line height 1.3. */
    public static final TextStyle label = new TextStyle(ColorValues.textPrimary, TextUnits.sp(15), FontWeight.SemiBold,
            ComposeComponentsKt.fontFamily, TextUnits.sp(-0.1), 0, TextUnits.sp(19.5));
    public static final TextStyle input = new TextStyle(ColorValues.textPrimary, TextUnits.sp(15), FontWeight.Normal,
            ComposeComponentsKt.fontFamily, TextUnits.sp(0), 0, TextUnits.sp(22.5));
    public static final TextStyle display = new TextStyle(ColorValues.textPrimary, TextUnits.sp(32), FontWeight.SemiBold,
            ComposeComponentsKt.fontFamily, TextUnits.sp(-1.0), 0, TextUnits.sp(35.84));
    public static final TextStyle overline = new TextStyle(ColorValues.textMuted, TextUnits.sp(11), FontWeight.SemiBold,
            ComposeComponentsKt.fontFamily, TextUnits.sp(2.2), 0, TextUnits.sp(13.2));
    /** Section headings: ColituText.h2, 18 sp semi-bold, tracking -0.2, line height 1.25. */
    public static final TextStyle headline = new TextStyle(ColorValues.textPrimary, TextUnits.sp(18), FontWeight.SemiBold,
            ComposeComponentsKt.fontFamily, TextUnits.sp(-0.2), 0, TextUnits.sp(22.5));
}
