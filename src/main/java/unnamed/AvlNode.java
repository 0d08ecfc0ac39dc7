/*
 * Serves as an entry of a tree-based map. Each node carries tree links (left, right, parent and
 * height) and also sits in a circular doubly linked list through next and prev. The one-argument
 * constructor builds a list head whose links point to itself, and the five-argument constructor
 * splices a new node into that list beside existing nodes.
 */
package unnamed;

import java.util.Map;

public final class AvlNode implements Map.Entry {
    public AvlNode left;
    public AvlNode right;
    public Object value;
    public final Object key;
    public final boolean allowNullValue;
    public AvlNode next;
    public AvlNode prev;
    public AvlNode parent;
    public int height;

    public AvlNode(boolean allowNullValue, AvlNode parent, Object key, AvlNode next, AvlNode prev) {
        this.parent = parent;
        this.key = key;
        this.allowNullValue = allowNullValue;
        // A new node is a leaf, so its height starts at 1.
        this.height = 1;
        // The node passed as next becomes this node's prev, and the node passed as prev becomes
        // its next. The two neighbour updates below close the ring around the new node.
        this.prev = next;
        this.next = prev;
        prev.prev = this;
        next.next = this;
    }

    @Override // java.util.Map.Entry
    public final boolean equals(Object map) {
        if (map instanceof Map.Entry) {
            Map.Entry other = (Map.Entry) map;
            if (this.key == null ? other.getKey() == null : this.key.equals(other.getKey())) {
                if (this.value == null ? other.getValue() == null : this.value.equals(other.getValue())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    /**
     * The key and value hashes are XORed, with null counting as 0, which matches the Map.Entry
     * rule, so these nodes hash like other map entries.
     */
    @Override // java.util.Map.Entry
    public final int hashCode() {
        int result;
        Object obj = this.key;
        int result2 = 0;
        if (obj == null) {
            result = 0;
        } else {
            result = obj.hashCode();
        }
        Object obj2 = this.value;
        if (obj2 != null) {
            result2 = obj2.hashCode();
        }
        return result ^ result2;
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object value) {
        // Null is refused unless the node was built to allow it; in that case Diagnostics.fail
        // reports it and the old value is left in place.
        if (value == null && !this.allowNullValue) {
            Diagnostics.fail("value == null");
            return null;
        }
        Object smallIconResId = this.value;
        this.value = value;
        return smallIconResId;
    }

    @Override
    public final String toString() {
        return ((Object) this.key) + "=" + this.value;
    }

    public AvlNode(boolean allowNullValue) {
        this.key = null;
        this.allowNullValue = allowNullValue;
        this.next = this;
        this.prev = this;
    }
}
