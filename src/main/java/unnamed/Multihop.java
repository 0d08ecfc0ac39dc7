package unnamed;

/** The two hops of a multihop server: the entry the app connects to and the exit the traffic leaves by. */
public final class Multihop {
    public final Endpoint entry;
    public final Endpoint exit;

    public Multihop(Endpoint entry, Endpoint exit) {
        this.entry = entry;
        this.exit = exit;
    }
}
