package unnamed;

/**
 * A list item with the key that names its profile and the protocol it connects with, as
 * ResetSessionCoroutine's kind 1 (a null key selects nothing) and MultiCaseFunction's kinds 24 and
 * 27 read it. The other files that name the class read more of it.
 */
public final class KeyedItem {
    public final String key;
    public final String protocol;

    public KeyedItem(String key, String protocol) {
        this.key = key;
        this.protocol = protocol;
    }
}
