/*
 * A KeyedNode that also carries an int count; copies keep the count and take their key from the
 * caller.
 */
package unnamed;

public final class CountedNode extends KeyedNode {
    public int count;

    public CountedNode(long key, int count2) {
        super(key);
        this.count = count2;
    }

    @Override
    public final void copyFrom(KeyedNode keyedNode) {
        // Copies only count, not the key, and the argument must be a CountedNode or the cast
        // throws ClassCastException.
        this.count = ((CountedNode) keyedNode).count;
    }

    @Override
    public final KeyedNode copyAt(long key) {
        return new CountedNode(key, this.count);
    }
}
