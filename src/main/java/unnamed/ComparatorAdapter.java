package unnamed;

import java.util.Comparator;

import kotlin.Pair;

/**
 * Kind 1: orders the gem's edges (pairs of corner indices) by the sum of their corners' depth
 * fractions, lowest first, so the edges with the highest depth are drawn last, over the others.
 */
public final class ComparatorAdapter implements Comparator {
    public final float[] depths;
    public final byte kind;

    public ComparatorAdapter(float[] depths, byte kind) {
        this.depths = depths;
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Float.compare(depth((Pair) first), depth((Pair) second));
    }

    private float depth(Pair edge) {
        return depths[((Number) edge.getFirst()).intValue()] + depths[((Number) edge.getSecond()).intValue()];
    }
}
