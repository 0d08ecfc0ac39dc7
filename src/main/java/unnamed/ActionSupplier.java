/*
 * Runs one of three actions on a stored target, chosen by a kind byte fixed at construction, and
 * returns that action's result through the Callback invoke method.
 */
package unnamed;

public final class ActionSupplier implements Callback {
    public final byte kind;
    public final Object target;

    public ActionSupplier(Object target, byte b) {
        super();
        this.kind = b;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Object target = this.target;
        // Kind 0 wraps the target's size, kind 1 resets a text node's pending layout and
        // invalidates its measure, draw and semantics, and any other kind flips a toggle.
        switch (kind) {
            case 0: {
                long size = ((SizeSource) target).size();
                return new SizeValue(size);
            }
            case 1: {
                TextNode node = (TextNode) target;
                node.pendingLayout = null;
                LayoutInvalidation.invalidateMeasurement(node);
                BoundaryIterator.invalidateDraw(node);
                FocusNodes.invalidateSemantics(node);
                return Boolean.TRUE;
            }
            default: {
                ToggleNode toggle = (ToggleNode) target;
                toggle.onToggle.accept(!toggle.checked);
                return xy3.a;
            }
        }
    }
}
