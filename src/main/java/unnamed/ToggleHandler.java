package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The reset screen's field change handlers: the typed text is kept (at most 254 characters for
 * the e-mail, kind 5, and 256 for the new password and its repeat, kinds 6 and 7) and the field's
 * error is cleared. These are ShareLinkHandler's kinds 5-7 under the name this screen gives them;
 * ShareLinkHandler does not build yet, and this class folds into it once it does.
 */
public final class ToggleHandler implements Function1 {
    public final MutableState text;
    public final MutableState error;
    public final byte kind;

    public ToggleHandler(MutableState text, MutableState error, byte kind) {
        this.text = text;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        String typed = (String) value;
        typed.getClass();
        text.setValue(kotlin.text.StringsKt.take(typed, kind == 5 ? 254 : 256));
        error.setValue(null);
        return Unit.INSTANCE;
    }
}
