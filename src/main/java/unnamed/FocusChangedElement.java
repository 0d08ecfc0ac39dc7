/*
 * Modifier element that places a focus-change callback on a FocusChangedNode. create builds a node
 * that holds the callback, and update swaps it into an existing node.
 */
package unnamed;

final class FocusChangedElement extends ModifierNodeElement {
    public final ActionCallback onFocusChanged;

    public FocusChangedElement(ActionCallback lambda) {
        this.onFocusChanged = lambda;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FocusChangedElement)) {
            return false;
        }
        // Two elements are equal only when they hold the same callback instance, which matches
        // hashCode. A new lambda instance therefore makes the element differ.
        return this.onFocusChanged == ((FocusChangedElement) object).onFocusChanged;
    }

    @Override
    public final BaseService create() {
        FocusChangedNode node = new FocusChangedNode();
        node.onFocusChanged = this.onFocusChanged;
        return node;
    }

    @Override
    public final void update(BaseService node) {
        FocusChangedNode focusNode = (FocusChangedNode) node;
        focusNode.onFocusChanged = this.onFocusChanged;
    }

    @Override
    public final int hashCode() {
        return this.onFocusChanged.hashCode();
    }
}
