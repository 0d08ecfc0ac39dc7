/*
 * Detach-time cleanup for a compose host view: invoke removes the attach-state listener from the
 * view and drops the tracker from the view's listener holder, then returns Unit.
 */
package unnamed;
import kotlin.Unit;

import android.view.View;

public final class ViewDetachAction extends SuspendLambda2 implements Callback {
    public final PoolingListener tracker;
    public final AttachListener listener;
    public final ComposeHostView view;

    public ViewDetachAction(ComposeHostView view, AttachListener listener, PoolingListener tracker) {
        super(0);
        this.view = view;
        this.listener = listener;
        this.tracker = tracker;
    }

    @Override
    public final Object invoke() {
        AttachListener attachListener = this.listener;
        View hostView = this.view;
        hostView.removeOnAttachStateChangeListener(attachListener);
        // The holder is looked up from the host view at call time, so the tracker is removed from
        // whatever holder that view has then.
        ComposeUpdater.listenerHolder(hostView).listeners.remove(this.tracker);
        return Unit.INSTANCE;
    }
}
