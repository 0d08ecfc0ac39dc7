package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Merged link handlers of the sign-in form. Kind 0 (flag, error): the TV goes back from the
 * password form to the QR link. Kind 1 (error, flag): "forgot password" opens the reset screen.
 * Both clear the form's error line. The form's other file calls this class FlagToggleHandler, and
 * the passport duel's dialog DuelAction (kind 7).
 */
public final class LinkAction implements Function0 {
    public final MutableState first;
    public final MutableState second;
    public final byte kind;

    public LinkAction(MutableState first, MutableState second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            first.setValue(Boolean.FALSE);
            second.setValue(null);
        } else if (kind == 7) {
            // The passport duel's "again" (ScreenLambda2 kind 0): the friend's passport closed,
            // back to the scan.
            first.setValue(null);
            second.setValue(1);
        } else {
            first.setValue(null);
            second.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
