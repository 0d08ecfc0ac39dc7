package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The terms checkbox of the register form: keeps the new value and clears the terms error.
 * The form's other file calls this class ToggleStateHandler.
 */
public final class CheckAction implements Function1 {
    public final MutableState checked;
    public final MutableState error;
    public final byte kind;

    public CheckAction(MutableState checked, MutableState error, byte kind) {
        this.checked = checked;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        checked.setValue((Boolean) value);
        error.setValue(null);
        return Unit.INSTANCE;
    }
}
