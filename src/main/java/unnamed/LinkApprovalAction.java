package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * The approval panel's actions (LinkApprovalContent calls them LinkAction, a merged class of its own
 * build apart from the sign-in form's): kind 0, the re-auth field's done key, and kind 1 approve the
 * pending link (with the password or code when asked, ListUtils.submitCode); kind 2 denies it.
 * Approved, onConfirm runs; denied, the deny action (the dialog closes).
 */
public final class LinkApprovalAction implements Function0 {
    private final CoroutineScope scope;
    private final MutableState pending;
    private final MutableState secret;
    private final MutableState busy;
    private final MutableState error;
    private final Function0 onConfirm;
    private final Function0 onDeny;
    private final byte kind;

    public LinkApprovalAction(CoroutineScope scope, MutableState pending, MutableState secret, MutableState busy, MutableState error,
            Function0 onConfirm, Function0 onDeny, byte kind) {
        this.scope = scope;
        this.pending = pending;
        this.secret = secret;
        this.busy = busy;
        this.error = error;
        this.onConfirm = onConfirm;
        this.onDeny = onDeny;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 2) {
            LinkCodes.denyLink(scope, pending, busy, error, onDeny);
        } else {
            LinkCodes.submitCode(scope, pending, secret, busy, error, onDeny, onConfirm, true);
        }
        return Unit.INSTANCE;
    }
}
