/*
 * Holds the arguments for one of two drawing calls and forwards them, together with the canvas
 * passed to apply(), when apply() runs. Kind 0 is built from a Context2 and eight suppliers and
 * calls Pipeline.run. Kind 1 is built from renderer, layout and styling objects and calls
 * Drawing.draw. Both share the generic fields, so each constructor decides what each slot means.
 * Both paths return Nothing.INSTANCE.
 */
package unnamed;

public final class ProcessingTask implements BiAction {
    // Selects which action apply() performs
    public final byte kind;
    public final Object context;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object quinary;
    public final Object senary;
    public final Object septenary;
    public final Object octonary;
    public final boolean enabled;

    /**
     * Fills the slots in parameter order, except that octonary comes after enabled in the list but
     * still goes to the last slot.
     */
    public ProcessingTask(Context2 context, Supplier primary, Supplier secondary, Supplier tertiary, Supplier quaternary, Supplier quinary, Supplier senary, Supplier septenary, boolean enabled, Supplier octonary, int flags) {
        this.kind = 0;
        this.context = context;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.quinary = quinary;
        this.senary = senary;
        this.septenary = septenary;
        this.enabled = enabled;
        this.octonary = octonary;
    }

    /**
     * Renderer goes in the context slot, and painter, secondRegion and theme fill senary to
     * octonary, matching the casts in apply()'s default branch.
     */
    public ProcessingTask(Renderer renderer, ResolvedValue value, Layout layout, Region region, Style style, Cursor cursor, boolean enabled, Painter painter, Region secondRegion, Theme theme, int flags) {
        this.kind = 1;
        this.context = renderer;
        this.primary = value;
        this.secondary = layout;
        this.tertiary = region;
        this.quaternary = style;
        this.quinary = cursor;
        this.enabled = enabled;
        this.senary = painter;
        this.septenary = secondRegion;
        this.octonary = theme;
    }

    @Override
    public final Object apply(Object canvas, Object changedFlags) {
        byte kind = this.kind;
        Nothing unit = Nothing.INSTANCE;
        Object octonary = this.octonary;
        Object septenary = this.septenary;
        Object senary = this.senary;
        Object quinary = this.quinary;
        Object quaternary = this.quaternary;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        Object primary = this.primary;
        Object context = this.context;
        switch(kind) {
            case 0:
                // The flags are recomputed by BitUtils.updateFlags from a fixed constant on every
                // call.
                int pipelineFlags = BitUtils.updateFlags(805306377);
                Pipeline.run((Context2)context, (Supplier)primary, (Supplier)secondary, (Supplier)tertiary, (Supplier)quaternary, (Supplier)quinary, (Supplier)senary, (Supplier)septenary, this.enabled, (Supplier)octonary, (Canvas2)canvas, pipelineFlags);
                return unit;
            // Every kind other than 0 takes this path, so kind 1 draws through Drawing.draw.
            default:
                int drawFlags = BitUtils.updateFlags(1);
                Drawing.draw((Renderer)context, (ResolvedValue)primary, (Layout)secondary, (Region)tertiary, (Style)quaternary, (Cursor)quinary, this.enabled, (Painter)senary, (Region)septenary, (Theme)octonary, (Canvas2)canvas, drawFlags);
                return unit;
        }
    }
}
