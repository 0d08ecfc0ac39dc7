package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The shell's sign-out confirmation (MainScaffold's dialog, account.signOutConfirm): its confirm
 * button closes the dialog and signs the view model out, which ends on the auth screen. Kind 0 is
 * the only body.
 */
public final class SignOutLambda implements Function0 {
    public final ComposeCoroutine client;
    /** The dialog's visibility, the shell's screenState. */
    public final MutableState dialogState;
    public final byte kind;

    public SignOutLambda(ComposeCoroutine client, MutableState dialogState, byte kind) {
        this.client = client;
        this.dialogState = dialogState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        dialogState.setValue(Boolean.FALSE);
        client.signOut();
        return Unit.INSTANCE;
    }
}
