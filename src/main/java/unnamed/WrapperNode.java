/*
 * View holder subclass, built with or without w54 insets.
 */
package unnamed;

public final class WrapperNode extends WrappedViewHolder {
    public WrapperNode() {
    }

    public WrapperNode(w54 insets) {
        super(insets);
    }
}
