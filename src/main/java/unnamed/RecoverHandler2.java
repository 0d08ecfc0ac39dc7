package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The MFA screen's switch between the authenticator code and a recovery code: the mode flips and
 * the code, its auto-submit guard and the error line start over.
 */
public final class RecoverHandler2 implements Function0 {
    public final MutableState recovery;
    public final MutableState code;
    public final MutableState submitted;
    public final MutableState error;
    public final byte kind;

    public RecoverHandler2(MutableState recovery, MutableState code, MutableState submitted, MutableState error, byte kind, boolean unused) {
        this.recovery = recovery;
        this.code = code;
        this.submitted = submitted;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        recovery.setValue(!(Boolean) recovery.getValue());
        code.setValue("");
        submitted.setValue(Boolean.FALSE);
        error.setValue(null);
        return Unit.INSTANCE;
    }
}
