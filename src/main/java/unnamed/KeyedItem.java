package unnamed;

/**
 * A connection profile as MultiCaseFunction's kinds 24 and 27 read it: the protocol it connects
 * with. Only that field is written here; the other files that name the class read more of it.
 */
public final class KeyedItem {
    public final String protocol;

    public KeyedItem(String protocol) {
        this.protocol = protocol;
    }
}
