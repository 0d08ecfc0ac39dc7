package unnamed;

/**
 * The icons the shared components draw themselves: the checkbox tick, the pill's chevron, the
 * banner's error and info marks, the flag placeholder, and the power button's core marks (power,
 * and the half shield while busy).
 */
public final class ResourceIds {
    private ResourceIds() {
    }

    public static final ImageVector check = new ImageVector("check");
    public static final ImageVector chevron = new ImageVector("chevron");
    public static final ImageVector errorIcon = new ImageVector("error");
    public static final ImageVector infoIcon = new ImageVector("info");
    public static final ImageVector flag = new ImageVector("flag");
    public static final ImageVector power = new ImageVector("power");
    public static final ImageVector shieldHalf = new ImageVector("shieldHalf");
}
