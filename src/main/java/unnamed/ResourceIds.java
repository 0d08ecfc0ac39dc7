package unnamed;

/**
 * The icons the shared components draw themselves: the checkbox tick, the pill's chevron, the
 * banner's error and info marks, and the flag placeholder.
 */
public final class ResourceIds {
    private ResourceIds() {
    }

    public static final ImageVector check = new ImageVector("check");
    public static final ImageVector chevron = new ImageVector("chevron");
    public static final ImageVector errorIcon = new ImageVector("error");
    public static final ImageVector infoIcon = new ImageVector("info");
    public static final ImageVector flag = new ImageVector("flag");
}
