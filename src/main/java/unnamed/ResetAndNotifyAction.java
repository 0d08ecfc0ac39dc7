/*
 * Zero-argument callback that resets the SessionStore's state. It clears dirty and stores the
 * captured session generation and sequence number as sessionId and revision. Then it hands that
 * state to the StateHolder's listener, if one is set.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResetAndNotifyAction extends Lambda2 implements Callback {
    public final StateHolder $stateHolder;
    public final long $sequenceNumber;
    public final long $sessionGeneration;
    public final SessionStore this$0;

    public ResetAndNotifyAction(SessionStore sessionStore, long j, long j2, StateHolder stateHolder) {
        super(0);
        this.this$0 = sessionStore;
        this.$sessionGeneration = j;
        this.$sequenceNumber = j2;
        this.$stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        this.this$0.getState().dirty = false;
        this.this$0.getState().sessionId = this.$sessionGeneration;
        this.this$0.getState().revision = this.$sequenceNumber;
        // The listener is fetched at invoke time; when it is null the state is still updated, but
        // nobody is notified.
        Function1 listener = this.$stateHolder.listenerSource.getListener();
        if (listener != null) {
            listener.invoke(this.this$0.getState());
        }
        return Unit.INSTANCE;
    }
}
