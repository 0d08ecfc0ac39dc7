package unnamed;

import java.util.Comparator;
import java.util.Set;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/**
 * Kind 3 (XrayConfigPatcher.pickSpareTransport): transports that worked on this network ([proven]) come
 * first; within each group the order is by [rank], lowest first.
 */
public final class ProvenAwareComparator implements Comparator<Object> {
    public final Function1<Object, Object> rank;
    public final Set proven;
    public final byte kind;

    public ProvenAwareComparator(Function1<Object, Object> rank, Set proven, byte kind) {
        this.rank = rank;
        this.proven = proven;
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        int byProof = Boolean.compare(!proven.contains(a), !proven.contains(b));
        return byProof != 0 ? byProof : ComparisonsKt.compareValues((Comparable) rank.invoke(a), (Comparable) rank.invoke(b));
    }
}
