package unnamed;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The paused screen's "use here" button (PausedScreenContent kind 0): clears the message, marks the
 * screen busy and launches the activation of this device (SuspendTask kind 16, as UseHereTask), which
 * ends busy. UpdateContent builds this class with kind 2 (its install action), not written here.
 */
public final class UseClickAction implements Function0 {
    public final CoroutineScope scope;
    public final MutableState busyState;
    public final MutableState messageState;
    public final ComposeCoroutine client;

    public UseClickAction(CoroutineScope scope, MutableState busyState, MutableState messageState, ComposeCoroutine client) {
        this.scope = scope;
        this.busyState = busyState;
        this.messageState = messageState;
        this.client = client;
    }

    @Override
    public Object invoke() {
        messageState.setValue(null);
        busyState.setValue(Boolean.TRUE);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) new UseHereTask(client, messageState, busyState));
        return Unit.INSTANCE;
    }
}
