/*
 * Immutable description of an element's mode, three optional sizes, shape, border, action and
 * touch source. create builds a new ElementNode from these values, and update copies them onto an
 * existing node. equals and hashCode let two descriptions holding the same values be compared.
 */
package unnamed;

final class ElementData extends ModifierElement {
    public final ElementMode mode;
    public final SizeValue firstSize;
    public final SizeValue secondSize;
    public final SizeValue thirdSize;
    public final ElementShape shape;
    public final BorderSpec border;
    public final Thunk action;
    public final TouchSource source;

    public ElementData(ElementMode elementMode, SizeValue symmetricalMargin, SizeValue dimension, SizeValue dimension2, ElementShape shape, BorderSpec borderSpec, Thunk thunk, TouchSource touchSource) {
        this.mode = elementMode;
        this.firstSize = symmetricalMargin;
        this.secondSize = dimension;
        this.thirdSize = dimension2;
        this.shape = shape;
        this.border = borderSpec;
        this.action = thunk;
        this.source = touchSource;
    }

    @Override
    public final ModifierNode create() {
        return new ElementNode(this.mode, this.firstSize, this.secondSize, this.thirdSize, this.shape, this.border, this.action, this.source);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ElementData) {
            ElementData dimensionMod = (ElementData) obj;
            // Mode and action are compared by identity, shape with its own equals, and the sizes,
            // border and source with a null-safe comparison. As a result, two separately created
            // actions never count as equal, even if they behave alike.
            if (dimensionMod.mode == this.mode && NullSafeEquals.areEqual(dimensionMod.firstSize, this.firstSize) && NullSafeEquals.areEqual(dimensionMod.secondSize, this.secondSize) && NullSafeEquals.areEqual(dimensionMod.thirdSize, this.thirdSize) && dimensionMod.shape.equals(this.shape) && NullSafeEquals.areEqual(dimensionMod.border, this.border) && dimensionMod.action == this.action && NullSafeEquals.areEqual(dimensionMod.source, this.source)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each value is folded in by multiplying the running total by 31 and adding its hash, in
        // int arithmetic that wraps on overflow. A null size adds 0, so a mode hash of 2 with a
        // null first size gives (2 * 31 + 0) * 31 = 1922 before the second size is added.
        int hash = this.mode.hashCode() * 31;
        SizeValue symmetricalMargin = this.firstSize;
        int hash2 = (hash + (symmetricalMargin != null ? symmetricalMargin.hashCode() : 0)) * 31;
        SizeValue dimensionMod = this.secondSize;
        int hash3 = (hash2 + (dimensionMod != null ? dimensionMod.hashCode() : 0)) * 31;
        SizeValue dimensionMod2 = this.thirdSize;
        return this.source.hashCode() + ((this.action.hashCode() + ((this.border.value.hashCode() + ((this.shape.value.hashCode() + ((hash3 + (dimensionMod2 != null ? dimensionMod2.hashCode() : 0)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final void update(ModifierNode node) {
        // Every field is overwritten, so afterwards the node reflects exactly this element; a node
        // of any other type fails the cast.
        ElementNode elementNode = (ElementNode) node;
        elementNode.mode = this.mode;
        elementNode.firstSize = this.firstSize;
        elementNode.secondSize = this.secondSize;
        elementNode.thirdSize = this.thirdSize;
        elementNode.shape = this.shape;
        elementNode.border = this.border;
        elementNode.action = this.action;
        elementNode.source = this.source;
    }
}
