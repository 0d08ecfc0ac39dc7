/*
 * Draws a layer onto the Canvas2 passed to invoke. ImageCore.draw receives the clip and anti-alias
 * flags, the stored provider, and change flags from ChangeFlags.update(1).
 */
package unnamed;

public final class TimedDrawAction implements BiAction {
    public final DrawLayer layer;
    public final boolean clipToBounds;
    public final boolean antiAlias;
    public final ValueProvider action;

    /**
     * The trailing int parameter is accepted but never stored.
     */
    public TimedDrawAction(DrawLayer layer, boolean clipToBounds, boolean antiAlias, ValueProvider action, int i) {
        this.layer = layer;
        this.clipToBounds = clipToBounds;
        this.antiAlias = antiAlias;
        this.action = action;
    }

    @Override
    public final Object invoke(Object object, Object o1) {
        Canvas2 canvas = (Canvas2) object;
        // The flags are recomputed on every invocation rather than cached at construction.
        int i = ChangeFlags.update(1);
        ImageCore.draw(this.layer, this.clipToBounds, this.antiAlias, this.action, canvas, i);
        return UnitValue.INSTANCE;
    }
}
