package unnamed;

/** The home screen's icons (placeholders: the stand-in draws no vectors, it names them). */
public final class AppIcons {
    public static final ImageVector upload = new ImageVector("upload");
    public static final ImageVector download = new ImageVector("download");
    public static final ImageVector chevron = new ImageVector("chevron");
    public static final ImageVector settings = new ImageVector("settings");
    public static final ImageVector ADVANCED = new ImageVector("advanced");
    public static final ImageVector FASTEST = new ImageVector("fastest");

    private AppIcons() {
    }
}
