/*
 * Holds one MutableState and a kind byte fixed at construction. Each invoke applies that kind's
 * single read or write to the state. Kinds 2 and 3 store false, kind 4 stores true, and every
 * other kind above 1 clears the state to null.
 */
package unnamed;

import kotlin.KotlinNothingValueException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Applies one fixed change to state, chosen by kind. Kind 0 flips a Boolean and throws if state
 * holds null. Kind 1 returns the held value (a layout's coordinates), or throws
 * IllegalStateException when it is null.
 */
public final class StateToggleAction implements Function0 {
    public final byte kind;
    public final MutableState state;

    public StateToggleAction(MutableState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The value is read, negated and written back, so two calls restore it. For
                // example, false becomes true and then false again.
                MutableState reusedValue = this.state;
                reusedValue.setValue(!((Boolean) reusedValue.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 1:
                Object current = this.state.getValue();
                // The held value is returned as is, and the state is not changed.
                if (current != null) {
                    return current;
                } else {
                    Intrinsics.throwIllegalState("Required value was null.");
                    throw new KotlinNothingValueException();
                }
            case 2:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            // Kinds 5 and 6 and any unlisted byte, including negative ones, fall through to
            // storing null.
            case 5:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(null);
                return Unit.INSTANCE;
            default:
                this.state.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
