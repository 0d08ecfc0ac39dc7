/*
 * Element that creates and updates a ToggleState node keyed by a cg1 function. Equality compares
 * that function by reference and hashing uses its hashCode. create builds a node with its idle,
 * hover and pressed states all set to FocusNodes.DEFAULT. update swaps in the new function and
 * recomputes the pressed state from the node's source.
 */
package unnamed;

final class ToggleNodeElement extends StateSpecBase {
    public final cg1 type;

    public ToggleNodeElement(cg1 function) {
        this.type = function;
    }

    @Override // unnamed.StateSpecBase
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof ToggleNodeElement) && this.type == ((ToggleNodeElement) other).type;
        }
        return true;
    }

    @Override // unnamed.StateSpecBase
    public final BaseService create() {
        FocusState focusState = FocusNodes.DEFAULT;
        ToggleState toggleState = new ToggleState();
        toggleState.idleState = focusState;
        toggleState.hoverState = focusState;
        toggleState.pressedState = focusState;
        toggleState.type = this.type;
        return toggleState;
    }

    @Override // unnamed.StateSpecBase
    public final int hashCode() {
        return this.type.hashCode();
    }

    @Override // unnamed.StateSpecBase
    public final void update(BaseService service) {
        ToggleState node = (ToggleState) service;
        cg1 other = this.type;
        // Passing the same function instance again changes nothing.
        if (node.type != other) {
            node.type = other;
            Selector selector = node.source;
            // When the node has no source, only the function is replaced and pressedState keeps
            // its old value.
            if (selector != null) {
                Value create = (Value) other.i(selector);
                // refresh runs only when the new value differs from the current pressedState under
                // ObjectEquality.equal, so an equal result triggers no refresh.
                if (!ObjectEquality.equal(create, node.pressedState)) {
                    node.pressedState = create;
                    node.refresh();
                }
            }
        }
    }
}
