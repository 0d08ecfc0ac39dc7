/*
 * Supplier whose result depends on type: 0 returns source.Z, while any other value returns bounds
 * for the focused element under source.B0, or null.
 */
package unnamed;

public final class FocusedViewSupplier implements ag1 {
    public final byte type;
    public final a83 source;

    public FocusedViewSupplier(a83 source, byte type) {
        this.type = type;
        this.source = source;
    }

    @Override
    public final Object a() {
        a83 owner = this.source;
        switch (this.type) {
            case 0:
                return owner.Z;
            default:
                lc1 node = owner.B0;
                // Bounds stay null when the node is detached, holds no focus, or the focus manager
                // has no focused node.
                fz2 bounds = null;
                // Only attached nodes report bounds of the focused element
                if (((qa2) node).H.Z) {
                    ec1 focusOwner = node.a1();
                    if (focusOwner.getHasFocus()) {
                        // A focused node supplies its own bounds; otherwise the focus manager's
                        // focused node supplies them, queried with y3.p0(node).
                        if (focusOwner.isFocused()) {
                            bounds = node.Y0(null);
                        } else {
                            sb1 focusManager = (sb1) ((t6) y3.r0(node)).getFocusOwner();
                            lc1 focusedNode = focusManager.g();
                            if (focusedNode != null) {
                                bounds = focusedNode.Y0(y3.p0(node));
                            }
                        }
                    }
                }
                return bounds;
        }
    }
}
