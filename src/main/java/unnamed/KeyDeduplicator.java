package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the Locations list's item keys unique (R8's kind 18 of a merged lambda class, the only kind
 * its one caller, ServerListBuilder, makes): a key seen before gets "#2", "#3" … appended, so a
 * server listed twice (favourite and all servers) still has keys of its own.
 */
public final class KeyDeduplicator {
    public final byte kind;
    private final Map<String, Integer> seen = new HashMap<>();

    public KeyDeduplicator(byte kind) {
        this.kind = kind;
    }

    public final String dedupe(String key) {
        int count = seen.merge(key, 1, Integer::sum);
        return count == 1 ? key : key + "#" + count;
    }
}
