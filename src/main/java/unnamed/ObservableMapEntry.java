/*
 * A map entry handed out by a MapEntryIterator whose setValue updates both its own cached value
 * and the owner's backing table. getValue returns the cached value, which setValue changes even
 * when the key has since left the table.
 */
package unnamed;

public final class ObservableMapEntry
extends ReadOnlyEntry
implements MutableEntry {
    public final MapEntryIterator owner;
    public Object currentValue;

    public ObservableMapEntry(MapEntryIterator mapEntryIterator, Object key, Object value) {
        super(key, value, (byte)0);
        this.owner = mapEntryIterator;
        this.currentValue = value;
    }

    @Override
    public final Object getValue() {
        return this.currentValue;
    }

    /**
     * Returns the previous cached value; the table is written only while its storage still holds
     * the key, and after the write the table copies the storage's modCount.
     */
    @Override
    public final Object setValue(Object object) {
        Object previous = this.currentValue;
        this.currentValue = object;
        ChainedTable chainedTable = (ChainedTable)this.owner.delegate;
        TableStorage storage = chainedTable.storage;
        Object key = this.key;
        if (!storage.containsKey(key)) {
            return previous;
        }
        boolean bl12 = chainedTable.checkEnabled;
        if (bl12) {
            if (!bl12) {
                Diagnostics.fail();
                return null;
            }
            // With checking enabled, the key at the table's current node position is read before
            // the put and then reinserted with its hash (0 for null) and the storage capacity.
            TableNode node = chainedTable.nodes[chainedTable.current];
            Object currentKey = node.keys[node.index];
            storage.put(key, object);
            int hash = currentKey != null ? currentKey.hashCode() : 0;
            chainedTable.insert(hash, storage.capacity, currentKey, 0);
        } else {
            storage.put(key, object);
        }
        chainedTable.modCount = storage.modCount;
        return previous;
    }
}
