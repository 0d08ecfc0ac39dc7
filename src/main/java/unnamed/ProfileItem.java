package unnamed;

/**
 * A server entry of the list as FocusOrderComparator's kinds 21 to 24 order it: whether it is the
 * active profile, whether it is online, and its load level (null when the server reported none).
 */
public final class ProfileItem {
    public final boolean active;
    public final boolean online;
    public final Integer loadLevel;

    public ProfileItem(boolean active, boolean online, Integer loadLevel) {
        this.active = active;
        this.online = online;
        this.loadLevel = loadLevel;
    }
}
