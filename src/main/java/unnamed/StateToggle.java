package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Merged click handlers of the sign-in form that set one state: 4 leaves the reset-password screen
 * (its flag goes false), 5 switches a TV from the QR link to the password form, 6 clears the
 * invite code, 7 opens the invite-code field. The form's other file calls this class StateClearHandler.
 */
public final class StateToggle implements Function0 {
    public final MutableState state;
    public final byte kind;

    public StateToggle(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 4:
                state.setValue(Boolean.FALSE);
                break;
            case 6:
                state.setValue("");
                break;
            default:
                state.setValue(Boolean.TRUE);
                break;
        }
        return Unit.INSTANCE;
    }
}
