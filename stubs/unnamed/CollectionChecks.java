/*
 * Stand-in for the Kotlin standard library's empty-collection failure (what maxOf and first throw
 * on an empty collection).
 */
package unnamed;

import java.util.NoSuchElementException;

public final class CollectionChecks {
    private CollectionChecks() {
    }

    public static void failEmpty() {
        throw new NoSuchElementException("Collection is empty.");
    }
}
