/*
 * Stand-in for androidx.compose.foundation.lazy.layout.MutableIntervalList (Compose foundation):
 * intervals of items, each added with its size; the total is the item count.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class IntervalList {
    public final List<Object> intervals = new ArrayList<>();
    public int size;

    /** Adds an interval of count items. */
    public void put(int count, Object interval) {
        if (count > 0) {
            intervals.add(interval);
            size += count;
        }
    }
}
