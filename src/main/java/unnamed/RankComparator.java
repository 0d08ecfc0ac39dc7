/*
 * Orders two items by the Comparable keys that rank returns for each; compareValues puts a null
 * key before any non-null one.
 */
package unnamed;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/** Kind 6 (XrayConfigPatcher.pickSpareTransport): orders items by the rank [rank] gives them, lowest first. */
public final class RankComparator implements Comparator<Object> {
    public final Function1<Object, Object> rank;
    public final byte kind;

    public RankComparator(Function1<Object, Object> rank, byte kind) {
        this.rank = rank;
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        // Both keys must be comparable with each other, or the cast or compareTo throws
        // ClassCastException.
        return ComparisonsKt.compareValues((Comparable) rank.invoke(a), (Comparable) rank.invoke(b));
    }
}
