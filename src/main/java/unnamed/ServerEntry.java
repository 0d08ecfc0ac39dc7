package unnamed;

/**
 * A server entry of the connection's server lists, as MultiCaseFunction's kinds 21, 22, 25, 26
 * and 28 read it: its id (whole as a key, its first eight characters in logs); in the Locations
 * tab's list (ServerListBuilder, ComposeLambda4 kind 0) also the list's server it shows.
 */
public final class ServerEntry extends ListEntry {
    public final String id;
    /** The list's server (the Locations tab); null for the connection's lists' entries. */
    public final ColituServer server;

    public ServerEntry(String id) {
        this.id = id;
        this.server = null;
    }

    public ServerEntry(ColituServer server) {
        this.id = server.id;
        this.server = server;
    }
}
