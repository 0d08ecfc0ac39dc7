package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kind 6: the content of the home screen's power button while connected (HomeContent): the time
 * the connection has been up (the view model's connectedSeconds, counted each second), as
 * HomeScreens.ElapsedTimer shows it.
 */
public final class ConnectAction implements Function2 {
    public final ComposeCoroutine client;
    public final byte kind;

    public ConnectAction(ComposeCoroutine client, byte kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        int flags = ((Number) changed).intValue();
        if (impl.shouldExecute(flags & 1, (flags & 3) != 2)) {
            HomeScreens.ElapsedTimer((Integer) client.connectedSeconds.getValue(), impl, 0);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
