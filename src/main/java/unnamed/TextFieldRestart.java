/*
 * Holds every argument of one TextFieldCore.textField call and replays that call each time invoke
 * runs with a composer. singleLine arrives as an int, is stored as nonzero-means-true, and is
 * turned back into 1 or 0 for the call. The changed mask has bit 0 forced on before
 * ChangedFlags.update, while defaults goes through update unchanged. The Integer passed to invoke
 * is unboxed and otherwise ignored.
 */
package unnamed;
import kotlin.Function;

public final class TextFieldRestart implements BiAction {
    public final TextValue value;
    public final Function onValueChange;
    public final ModifierChain modifier;
    public final TextStyle textStyle;
    public final VisualTransformation visualTransformation;
    public final Function onTextLayout;
    public final KeyboardOptions keyboardOptions;
    public final boolean enabled;
    public final int minLines;
    public final boolean singleLine;
    public final TextInteraction interactionSource;
    public final TextLayout textLayoutResult;
    public final boolean readOnly;
    public final Shape shape;
    public final int changed;
    public final int defaults;

    public TextFieldRestart(TextValue value, Function onValueChange, ModifierChain modifier, TextStyle textStyle, VisualTransformation visualTransformation, Function onTextLayout, KeyboardOptions keyboardOptions, boolean enabled, int minLines, int singleLine, TextInteraction interactionSource, TextLayout textLayoutResult, boolean readOnly, Shape shape, int changed, int defaults) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.visualTransformation = visualTransformation;
        this.onTextLayout = onTextLayout;
        this.keyboardOptions = keyboardOptions;
        this.enabled = enabled;
        this.minLines = minLines;
        this.singleLine = singleLine != 0;
        this.interactionSource = interactionSource;
        this.textLayoutResult = textLayoutResult;
        this.readOnly = readOnly;
        this.shape = shape;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Canvas2 composer = (Canvas2) obj;
        ((Integer) obj2).intValue();
        int v1 = ChangedFlags.update(this.changed | 1);
        int v2 = ChangedFlags.update(this.defaults);
        TextFieldCore.textField(this.value, this.onValueChange, this.modifier, this.textStyle, this.visualTransformation, this.onTextLayout, this.keyboardOptions, this.enabled, this.minLines, this.singleLine ? 1 : 0, this.interactionSource, this.textLayoutResult, this.readOnly, this.shape, composer, v1, v2);
        return UnitValue.INSTANCE;
    }
}
