/*
 * Holds a key function and a four-argument function together as one IntervalContent.Interval
 * entry, and getKey exposes the key.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class KeyedPair implements IntervalContent.Interval {
    public final Function1 key;
    public final QuadFunction value;

    public KeyedPair(Function1 function, QuadFunction quadFunction) {
        this.key = function;
        this.value = quadFunction;
    }

    @Override
    public final Function1 getKey() {
        return key;
    }
}
