package unnamed;

/**
 * The icons of the signed-in shell's five navigation items (home, locations, plan, support,
 * account), drawn as named placeholders like the other icons.
 */
public final class NavIcons {
    private NavIcons() {
    }

    public static final ImageVector home = new ImageVector("home");
    public static final ImageVector locations = new ImageVector("locations");
    public static final ImageVector plan = new ImageVector("plan");
    public static final ImageVector support = new ImageVector("support");
    public static final ImageVector account = new ImageVector("account");
}
