package unnamed;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The paused screen's "use here" button (PausedScreenContent kind 0): clears the message, marks the
 * screen busy and launches the activation of this device (SuspendTask kind 16), which
 * ends busy; kind 2, the update card's "install": hands the downloaded package to the installer.
 */
public final class UseClickAction implements Function0 {
    public final CoroutineScope scope;
    public final MutableState busyState;
    public final MutableState messageState;
    public final ComposeCoroutine client;
    private final ApkReady ready;
    private final android.content.Context context;
    private final int kind;

    public UseClickAction(CoroutineScope scope, MutableState busyState, MutableState messageState, ComposeCoroutine client) {
        this.scope = scope;
        this.busyState = busyState;
        this.messageState = messageState;
        this.client = client;
        this.ready = null;
        this.context = null;
        this.kind = 0;
    }

    public UseClickAction(ApkReady ready, android.content.Context context, MutableState permissionState, MutableState installState, byte kind) {
        this.scope = null;
        this.busyState = permissionState;
        this.messageState = installState;
        this.client = null;
        this.ready = ready;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 2) {
            UpdatePrompts.installUpdate(context, busyState, messageState, ready.apk);
            return Unit.INSTANCE;
        }
        messageState.setValue(null);
        busyState.setValue(Boolean.TRUE);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new SuspendTask(client, messageState, busyState, null));
        return Unit.INSTANCE;
    }
}
