package unnamed;

/** The load score a server list orders by: the server's reported load level, or null without one. */
public final class LoadLevels {
    private LoadLevels() {
    }

    public static Integer loadLevelScore(ProfileItem item) {
        return item.loadLevel;
    }
}
