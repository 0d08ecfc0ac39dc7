/*
 * Describes a KeyedNode by the KeyHolder it should carry. It creates new nodes holding that key
 * and, on update, moves an existing node from its old holder's handler to the new holder's.
 * Elements are equal when AcModelParser.areEqual says their holders match, and a null holder
 * hashes to 0.
 */
package unnamed;

final class KeyedNodeElement extends StateSpecBase {
    public final KeyHolder value;

    public KeyedNodeElement(KeyHolder keyHolder) {
        this.value = keyHolder;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyedNodeElement)) {
            return false;
        }
        return AcModelParser.areEqual(this.value, ((KeyedNodeElement) other).value);
    }

    @Override
    public final int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public final Node create() {
        KeyedNode keyedNode = new KeyedNode();
        keyedNode.key = this.value;
        return keyedNode;
    }

    @Override
    public final void update(Node node) {
        // The node detaches from its old holder before attaching to the new one, even when both
        // are the same holder. A null holder on either side skips that step.
        KeyedNode node2 = (KeyedNode) node;
        KeyHolder handler2 = node2.key;
        if (handler2 != null) {
            handler2.handler.detach(node2);
        }
        KeyHolder value = this.value;
        if (value != null) {
            value.handler.attach(node2);
        }
        node2.key = value;
    }
}
