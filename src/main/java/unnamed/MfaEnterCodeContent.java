/*
 * Lambda body that composes the MFA code-entry card by handing all eleven captured values to
 * MfaVerifyContent, or skips when the composer allows. The state objects are passed through as the
 * same references, so the inner content reads and writes the caller's code, recovery, submitted,
 * loading and error states directly.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The card of the MFA screen: the code entry (MfaVerifyContent) with the screen's states; in
 * e-mail mode the field reads as a mailed code and the recovery switch is left out.
 */
public final class MfaEnterCodeContent implements Function2 {
    public final CoroutineScope scope;
    public final SoftwareKeyboardController keyboard;
    public final Function0 onSignedIn;
    public final Function0 onVerify;
    public final Function1 onBack;
    public final MutableState code;
    public final MutableState recovery;
    public final MutableState submitted;
    public final MutableState loading;
    public final MutableState error;
    public final boolean emailMode;

    public MfaEnterCodeContent(CoroutineScope scope, SoftwareKeyboardController keyboard, Function0 onSignedIn, Function0 onVerify,
            Function1 onBack, MutableState code, MutableState recovery, MutableState submitted, MutableState loading, MutableState error,
            boolean emailMode) {
        this.scope = scope;
        this.keyboard = keyboard;
        this.onSignedIn = onSignedIn;
        this.onVerify = onVerify;
        this.onBack = onBack;
        this.code = code;
        this.recovery = recovery;
        this.submitted = submitted;
        this.loading = loading;
        this.error = error;
        this.emailMode = emailMode;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        int changed = (Integer) changedArg;
        // When the low two bits of changed equal 2, the composer may skip this body; bit 0 is
        // passed alongside for that decision.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Passes 0 as the inner content's changed flags.
            new MfaVerifyContent(scope, keyboard, onSignedIn, onVerify, onBack, code, recovery, submitted, loading, error, emailMode)
                    .invoke(composer, 0);
        } else {
            // On a skip, the group's earlier output stays in place rather than being dropped.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
