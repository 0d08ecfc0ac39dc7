/*
 * Wraps a single raw HashMap that is created empty and never replaced.
 */
package unnamed;

import java.util.HashMap;

public final class ResultCache {
    public final HashMap entries;

    public ResultCache() {
        this.entries = new HashMap();
    }
}
