package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * The plan tab's refresh button (ScreenLambda2 kind 12): marks the refresh busy, so the button shows
 * it loading, and launches the refresh (CoroutineTask kind 25) in the screen's scope.
 */
public final class RefreshAction implements Function0 {
    public final CoroutineScope scope;
    public final MutableState busy;
    public final ComposeCoroutine client;

    public RefreshAction(CoroutineScope scope, MutableState busy, ComposeCoroutine client) {
        this.scope = scope;
        this.busy = busy;
        this.client = client;
    }

    @Override
    public Object invoke() {
        busy.setValue(true);
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new CoroutineTask(client, busy, null));
        return Unit.INSTANCE;
    }
}
