/*
 * Keeps every argument of one showConfirmDialog call, so that invoking it with a composer runs
 * that same call again unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The confirmation dialog's restart: composes it again with the arguments it was given. */
public final class ConfirmArgs implements Function2 {
    public final String title;
    public final String message;
    public final String confirmLabel;
    public final String dismissLabel;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final int changed;

    public ConfirmArgs(String title, String message, String confirmLabel, String dismissLabel, Function0 onConfirm,
            Function0 onDismiss, int changed) {
        this.title = title;
        this.message = message;
        this.confirmLabel = confirmLabel;
        this.dismissLabel = dismissLabel;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second argument is ignored because the flags come from the stored changed. Setting
        // bit 0 first is needed because ConfirmDialogContent passes that bit to shouldExecute. For
        // example, a stored 0x30 becomes updateChangedFlags(0x31).
        AppScreens.showConfirmDialog(title, message, confirmLabel, dismissLabel, onConfirm, onDismiss, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
