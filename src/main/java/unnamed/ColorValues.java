package unnamed;

/**
 * The app's colour palette as packed colours, the values of the design system's ColituColors:
 * text, background and surfaces, the violet accent and its neighbours, the status colours and the
 * translucent lines.
 */
public final class ColorValues {
    private ColorValues() {
    }

    public static final long background = ColorValue.argb(0xFF0A0A0E);
    public static final long surface = ColorValue.argb(0xFF15151C);
    public static final long card = ColorValue.argb(0xFF1C1C25);
    /** The input field fill is the surface colour. */
    public static final long inputBackground = surface;
    public static final long accent = ColorValue.argb(0xFF9F8CFF);
    public static final long accentLight = ColorValue.argb(0xFFB4A4FF);
    /**
     * Colours of the particle fields: lilac is their default second colour; the power button's field
     * starts at blue2 while not on and ends at pink while on.
     */
    public static final long lilac = ColorValue.argb(0xFFC4B5FD);
    public static final long blue2 = ColorValue.argb(0xFF9483FF);
    public static final long pink = ColorValue.argb(0xFFE2D6FF);
    public static final long onAccent = ColorValue.argb(0xFF0B0A14);
    public static final long success = ColorValue.argb(0xFF5EE0A0);
    public static final long warning = ColorValue.argb(0xFFF5C36B);
    public static final long danger = ColorValue.argb(0xFFFF6B7A);
    public static final long textPrimary = ColorValue.argb(0xFFF4F3FA);
    public static final long textMuted = ColorValue.argb(0xFF9A9AAB);
    public static final long textPlaceholder = ColorValue.argb(0xFF63636F);
    /** About 8% white: hairlines between rows. */
    public static final long divider = ColorValue.argb(0x14FFFFFF);
    /** About 15% white: outlines of surfaces and fields. */
    public static final long outline = ColorValue.argb(0x26FFFFFF);
    /** About 10% white: the empty part of tracks and bars. */
    public static final long track = ColorValue.argb(0x1AFFFFFF);
    /** The petals of the six-petal app icon (ComposeSwitchLambda kind 1); its value is not in the first commit. */
    public static final long PETAL_COLOR = ColorValue.white;
}
