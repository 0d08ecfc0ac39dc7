/*
 * A float value stamped with a snapshot id. create copies the value under a new id. assign
 * overwrites the value from another node and throws if that node is null or not a FloatNode.
 */
package unnamed;

public final class FloatNode extends KeyedNode {
    public float value;

    public FloatNode(float value, long snapshotId) {
        super(snapshotId);
        this.value = value;
    }

    @Override
    public final void assign(KeyedNode other) {
        other.getClass();
        this.value = ((FloatNode) other).value;
    }

    @Override
    public final KeyedNode create(long snapshotId) {
        return new FloatNode(this.value, snapshotId);
    }
}
