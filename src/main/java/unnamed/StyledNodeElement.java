/*
 * Node element carrying a style source, a palette state and a color callback. create builds a
 * StyledNode with the three values and a fixed flags word, and update copies the values onto an
 * existing node.
 */
package unnamed;

final class StyledNodeElement<S> extends StateSpecBase {
    public final StyleSource source;
    public final MutableState2 palette;
    public final ColorSource callback;

    public StyledNodeElement(StyleSource source, MutableState2 mutableState2, ColorSource colorSource) {
        this.source = source;
        this.palette = mutableState2;
        this.callback = colorSource;
    }

    /**
     * Equality looks at source, palette and callback; source may be null.
     */
    @Override
    public final boolean equals(Object otherNode) {
        if (otherNode instanceof StyledNodeElement) {
            StyledNodeElement styledNodeElement = (StyledNodeElement) otherNode;
            if (ObjectEquality.areEqual(styledNodeElement.source, this.source) && styledNodeElement.palette.equals(this.palette) && ObjectEquality.areEqual(styledNodeElement.callback, this.callback)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final BaseService create() {
        StyledNode styledNode = new StyledNode();
        styledNode.source = this.source;
        styledNode.palette = this.palette;
        styledNode.callback = this.callback;
        // The flags word is set only here, at creation.
        styledNode.flags = -9223372034707292160L;
        return styledNode;
    }

    /**
     * Overwrites all three fields and leaves the flags set at creation untouched.
     */
    @Override
    public final void update(BaseService node) {
        StyledNode styledNode = (StyledNode) node;
        styledNode.source = this.source;
        styledNode.palette = this.palette;
        styledNode.callback = this.callback;
    }

    @Override
    public final int hashCode() {
        // Combines callback, then source (0 when null), then palette, multiplying by 31 between
        // steps. These are the same three fields that equals compares.
        int iHashCode = this.callback.hashCode() * 31;
        StyleSource styleSource = this.source;
        return this.palette.hashCode() + ((iHashCode + (styleSource != null ? styleSource.hashCode() : 0)) * 31);
    }
}
