/*
 * Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent (Compose
 * foundation): a lazy layout's content as intervals of items, each with its key function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class IntervalContent {
    public abstract IntervalList getIntervals();

    /** LazyLayoutIntervalContent.Interval: an interval's key function. */
    public interface Interval {
        Function1 getKey();
    }
}
