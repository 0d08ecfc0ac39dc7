package unnamed;

/**
 * A list item with the key that names its profile, as ResetSessionCoroutine's kind 1 reads it (a
 * null key selects nothing). The other files that name the class read more of it.
 */
public final class KeyedItem {
    public final String key;

    public KeyedItem(String key) {
        this.key = key;
    }
}
