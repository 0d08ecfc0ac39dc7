/*
 * Sends interactions to collectors through a shared flow that replays nothing to new collectors.
 * emit passes COROUTINE_SUSPENDED through when the flow suspends and returns Unit otherwise.
 */
package unnamed;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** Compose foundation's MutableInteractionSourceImpl: the interactions, 16 buffered, the oldest dropped. */
public final class SessionSender implements MutableInteractionSource {
    public final MutableSharedFlow channel = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    public final Object emit(Interaction event, Continuation continuation) {
        Object x = channel.emit(event, continuation);
        return x == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? x : Unit.INSTANCE;
    }

    public final void tryEmit(Interaction event) {
        // The boolean result is dropped. With DROP_OLDEST the flow never rejects a value; it
        // discards the oldest buffered one once 16 are waiting.
        channel.tryEmit(event);
    }
}
