package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 12: a text field's focus listener; keeps the field's focused flag in step with its focus.
 */
public final class FocusChangeLambda implements Function1 {
    public final MutableState focused;
    public final byte kind;

    public FocusChangeLambda(MutableState focused, byte kind) {
        this.focused = focused;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        focused.setValue(((FocusState) state).isFocused());
        return Unit.INSTANCE;
    }
}
