/*
 * Insets implementation whose constructor refreshes the holder's impl right after the superclass
 * constructor runs. applyTo does nothing, and setInsets only defers to the superclass.
 */
package unnamed;

public class WrappedViewHolder extends InsetsImpl {
    public WrappedViewHolder(WindowInsetsHolder holder) {
        super(holder);
        holder.impl.refresh();
    }

    @Override
    public void applyTo(WindowInsetsHolder holder) {
    }

    @Override
    public void setInsets(int type, InsetValues insets) {
        super.setInsets(type, insets);
    }

    public WrappedViewHolder() {
    }
}
