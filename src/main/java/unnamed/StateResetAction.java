package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The reset screen's "change e-mail": back to the e-mail step, with the code, the error and the
 * sent-note cleared. The form's other file calls this class ChangeEmailHandler.
 */
public final class StateResetAction implements Function0 {
    public final MutableState codeStep;
    public final MutableState code;
    public final MutableState error;
    public final MutableState info;
    public final byte kind;

    public StateResetAction(MutableState codeStep, MutableState code, MutableState error, MutableState info, byte kind, boolean unused) {
        this.codeStep = codeStep;
        this.code = code;
        this.error = error;
        this.info = info;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        codeStep.setValue(Boolean.FALSE);
        code.setValue("");
        error.setValue(null);
        info.setValue(null);
        return Unit.INSTANCE;
    }
}
