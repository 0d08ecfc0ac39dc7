/*
 * Stand-in for a Compose runtime key/value node (Jetpack Compose): a key, its value and the next
 * node of a chain.
 */
package unnamed;

public final class KeyValueNode {
    public final Object key;
    public final Object value;
    public final Object next;

    public KeyValueNode(Object key, Object value, Object next) {
        this.key = key;
        this.value = value;
        this.next = next;
    }
}
