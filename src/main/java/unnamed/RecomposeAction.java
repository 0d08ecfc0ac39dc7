/*
 * Captures every argument of one text-field render call so the call can be replayed. invoke casts
 * its first argument to the composer scope, unboxes the second but does not use its value, and
 * calls TextRangeUtils.renderTextField again with the stored fields.
 */
package unnamed;

public final class RecomposeAction implements TwoArgFunction {
    public final TextInputValue owner;
    public final ActionCallback onClick;
    public final ModifierChain modifier;
    public final TextStyling theme;
    public final FieldOptions shape;
    public final ActionCallback onLongClick;
    public final StringBox colors;
    public final boolean enabled;
    public final int elevation;
    public final boolean visible;
    public final InteractionHolder interactionSource;
    public final IndicationHolder indication;
    public final boolean focusable;
    public final Composable3 contentPadding;
    public final int flags;
    public final int labelRes;

    public RecomposeAction(TextInputValue owner, ActionCallback onClick, ModifierChain modifier, TextStyling theme, FieldOptions shape, ActionCallback onLongClick, StringBox colors, boolean enabled, int elevation, int visible, InteractionHolder interactionSource, IndicationHolder indication, boolean focusable, Composable3 contentPadding, int flags, int labelRes) {
        this.owner = owner;
        this.onClick = onClick;
        this.modifier = modifier;
        this.theme = theme;
        this.shape = shape;
        this.onLongClick = onLongClick;
        this.colors = colors;
        this.enabled = enabled;
        this.elevation = elevation;
        // visible arrives as an int and is kept as a boolean, so any nonzero value is replayed as
        // 1 in invoke, for example 5 becomes true and then 1.
        this.visible = visible != 0;
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.focusable = focusable;
        this.contentPadding = contentPadding;
        this.flags = flags;
        this.labelRes = labelRes;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerScope scope = (ComposerScope) obj;
        ((Integer) obj2).intValue();
        // flags always has bit 0 set before both flag words pass through
        // BitUtil.updateChangedFlags; for example flags 4 is passed on as 5.
        TextRangeUtils.renderTextField(this.owner, this.onClick, this.modifier, this.theme, this.shape, this.onLongClick, this.colors, this.enabled, this.elevation, this.visible ? 1 : 0, this.interactionSource, this.indication, this.focusable, this.contentPadding, scope, BitUtil.updateChangedFlags(this.flags | 1), BitUtil.updateChangedFlags(this.labelRes));
        return UnitResult.INSTANCE;
    }
}
