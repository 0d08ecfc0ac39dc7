package unnamed;

/**
 * The app's gradients, those of the design system's ColituGradients: the violet accent, the
 * badge, the card's fill and edge, and the selected chip.
 */
public final class Brushes {
    private Brushes() {
    }

    /** Light to dark violet, corner to corner. */
    public static final Brush accent = Brush.linearGradient(ColorValue.argb(0xFFC4B5FD), ColorValue.argb(0xFF9F8CFF),
            ColorValue.argb(0xFF7C6CF0));
    public static final Brush badge = Brush.horizontalGradient(ColorValue.argb(0xFFB4A4FF), ColorValue.argb(0xFF8B78FF));
    public static final Brush cardFill = Brush.verticalGradient(ColorValue.argb(0xFF191921), ColorValue.argb(0xFF131319));
    public static final Brush cardEdge = Brush.linearGradient(ColorValue.argb(0x33FFFFFF), ColorValue.argb(0x0AFFFFFF),
            ColorValue.argb(0x14FFFFFF));
    public static final Brush chipSelected = Brush.linearGradient(ColorValue.argb(0xFFB4A4FF), ColorValue.argb(0xFF9483FF));
}
