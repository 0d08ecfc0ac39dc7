/*
 * Captures the arguments of one TextFieldContent.render call so the call can be run again later as
 * a BinaryFunction that takes a composer; the second argument is ignored.
 */
package unnamed;

public final class TextFieldSpec
implements BinaryFunction {
    public final String text;
    public final Callback onChange;
    public final boolean readOnly;
    public final ModifierChain transformation;
    public final boolean singleLine;
    public final ButtonStyle options;
    public final ConfigHolder config;
    public final float fontSize;
    public final int updateFlags;
    public final short flags;

    /**
     * The parameters arrive in a different order than the fields: the fifth argument, a boolean,
     * is singleLine and the seventh is readOnly. n2 is narrowed to a short, which drops its upper
     * 16 bits.
     */
    public TextFieldSpec(String string2, Callback callback, ModifierChain modifierChain, ButtonStyle buttonStyle, boolean bl, ConfigHolder configHolder, boolean bl2, float f2, int n, int n2) {
        this.text = string2;
        this.onChange = callback;
        this.transformation = modifierChain;
        this.options = buttonStyle;
        this.singleLine = bl;
        this.config = configHolder;
        this.readOnly = bl2;
        this.fontSize = f2;
        this.updateFlags = n;
        this.flags = (short)n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ComposeBase composer = (ComposeBase)object;
        // Bit 1 is set on the stored update flags before ComposeUi.updateChangedFlags adjusts
        // them, and the result goes to render together with the unchanged flags value.
        int changed = ComposeUi.updateChangedFlags(this.updateFlags | 1);
        TextFieldContent.render(this.text, this.onChange, this.transformation, this.options, this.singleLine, this.config, this.readOnly, this.fontSize, composer, changed, this.flags);
        return NoResult.INSTANCE;
    }
}
