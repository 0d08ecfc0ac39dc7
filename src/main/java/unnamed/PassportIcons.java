package unnamed;

/** The passport's own icons: the lock over a stamp not collected yet (StampCard.drawStampImage) and the stamp button's. */
public final class PassportIcons {
    public static final ImageVector overlayIcon = new ImageVector("stamp_locked");
    /** The stamp on the stamp button (StampButtonContent). */
    public static final ImageVector stamp = new ImageVector("stamp");

    private PassportIcons() {
    }
}
