package unnamed;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SessionSender {
    public final EventBuffer channel = PassportComposeUtils.createBufferedChannel(16, 1, OverflowPolicy.DROP_OLDEST);

    public final Object emit(SessionEvent event, Continuation continuation) {
        Object x = channel.emit(event, continuation);
        // COROUTINE_SUSPENDED is passed through so the caller suspends. Any other result becomes
        // Unit.
        return x == CoroutineSingletons2.COROUTINE_SUSPENDED ? x : Unit.INSTANCE;
    }

    public final void tryEmit(SessionEvent event) {
        channel.tryEmit(event);
    }
}
