/*
 * Element that describes a ValueNode holding a callback. create builds a new node. update puts the
 * current callback into an existing node and, when the node is attached, pushes it to the wrapped
 * coordinator's layer.
 */
package unnamed;

final class ValueNodeElement extends StateSpecBase {
    public final ActionCallback value;

    public ValueNodeElement(ActionCallback callback) {
        this.value = callback;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueNodeElement)) {
            return false;
        }
        ActionCallback other = ((ValueNodeElement) obj).value;
        // Reference comparison: elements are equal only when they hold the same callback object,
        // so a new lambda instance counts as a change.
        return this.value == other;
    }

    @Override
    public final BaseService create() {
        return new ValueNode(this.value);
    }

    @Override
    public final void update(BaseService primitiveService) {
        ValueNode valueNode = (ValueNode) primitiveService;
        ActionCallback callback = valueNode.callback = this.value;
        // A detached node only stores the callback, and no layer is updated.
        if (valueNode.node.isAttached) {
            LayoutCoordinator layoutState = Closeables.requireCoordinator(valueNode, 2).wrapped;
            if (layoutState == null) {
                // If there is no wrapped coordinator, there is no layer to update.
                return;
            }
            layoutState.updateLayerBlock(callback, true);
        }
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
