package unnamed;

/**
 * A server entry of the connection's server lists, as MultiCaseFunction's kinds 21, 22, 25, 26
 * and 28 read it: its id (whole as a key, its first eight characters in logs). Only the id is
 * written here; the other files that name the class read more of it.
 */
public final class ServerEntry {
    public final String id;

    public ServerEntry(String id) {
        this.id = id;
    }
}
