/*
 * Modifier element that keeps a HoverIconRef and builds or updates a StylusHoverIconNode with it,
 * setting the node's pointer icon to ListUtils.DEFAULT_ICON. Equality and hash code depend on the
 * stored reference, which may be null.
 */
package unnamed;

public final class StylusHoverIconElement extends StateSpecBase {
    public final HoverIconRef icon;

    public StylusHoverIconElement(HoverIconRef hoverIconRef) {
        this.icon = hoverIconRef;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StylusHoverIconElement)) {
            return false;
        }
        StylusHoverIconElement stylusHoverIconElement = (StylusHoverIconElement) obj;
        HoverIconKind hoverIconKind = ListUtils.DEFAULT_ICON;
        return hoverIconKind.equals(hoverIconKind) && ObjectEquality.equal(this.icon, stylusHoverIconElement.icon);
    }

    @Override
    public final ElementNode create() {
        HoverIconRef hoverIconRef = this.icon;
        HoverIconKind hoverIconKind = ListUtils.DEFAULT_ICON;
        return new StylusHoverIconNode(hoverIconKind, hoverIconRef);
    }

    @Override
    public final void update(ElementNode elementNode) {
        HoverIconNodeBase stylusHoverIconNode = (StylusHoverIconNode) elementNode;
        HoverIconKind hoverIconKind = ListUtils.DEFAULT_ICON;
        // The pointer icon is written only when it differs, and onIconChanged runs only if the
        // node is attached. hoverIcon is replaced on every update.
        if (!ObjectEquality.equal(stylusHoverIconNode.pointerIcon, hoverIconKind)) {
            stylusHoverIconNode.pointerIcon = hoverIconKind;
            if (stylusHoverIconNode.attached) {
                stylusHoverIconNode.onIconChanged();
            }
        }
        stylusHoverIconNode.hoverIcon = this.icon;
    }

    @Override
    public final int hashCode() {
        // A fixed value from ErrorUtils.hash plus the reference's hash, or 0 when the reference is
        // null.
        int iHash = ErrorUtils.hash(1022 * 31, 31, false);
        HoverIconRef hoverIconRef = this.icon;
        return iHash + (hoverIconRef != null ? hoverIconRef.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "StylusHoverIconModifierElement(icon=" + ListUtils.DEFAULT_ICON + ", overrideDescendants=false, touchBoundsExpansion=" + this.icon + ")";
    }
}
