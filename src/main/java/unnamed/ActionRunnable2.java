/*
 * Runnable whose run method does one of four actions picked by mode, reading its three Object
 * slots with different casts per branch. The actions are dropping a listener from two holders,
 * cancelling and shutting down an executor, unregistering an observer and disposing its hook, or
 * committing a pending entry group into a map. Slot types must match the casts of the chosen
 * branch, or run fails with a ClassCastException.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ExecutorService;

public final class ActionRunnable2 implements ActionTask {
    /**
     * Values 0, 1 and 2 have their own branches in run; any other value takes the map commit
     * branch.
     */
    public final byte mode;
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionRunnable2(CancellationFlag flag, TaskOwner owner, ExecutorService executor, AuthCallbacks callbacks) {
        mode = 1;
        this.first = flag;
        this.second = executor;
        this.third = callbacks;
    }

    public ActionRunnable2(Object first, Object second, Object third, byte mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                ((ListenerRegistry) this.first).remove(this.second);
                ((ColorSource) this.third).listeners.remove(this.second);
                return;
            }
            case 1: {
                ((CancellationFlag) this.first).cancelled = true;
                // Any failure while releasing is swallowed so that the executor is still shut
                // down.
                try {
                    final TaskResource resource = (TaskResource) ((AuthCallbacks) this.third).element;
                    if (resource != null) {
                        resource.release();
                    }
                }
                catch (Throwable t) {}
                ((ExecutorService) this.second).shutdown();
                return;
            }
            case 2: {
                ((ObserverHost) this.first).getRegistry().unregister((StateObserver) this.second);
                final Disposer disposer = (Disposer) ((AuthCallbacks) this.third).element;
                if (disposer != null) {
                    disposer.dispose();
                }
                return;
            }
            default: {
                final ReadOnlyMap map = (ReadOnlyMap) this.first;
                final Object current = map.pending.remove(this.second);
                final EntryGroup group = (EntryGroup) this.third;
                // The pending key is removed whatever it held, but the group is written only if it
                // is the very instance that was pending; a different pending group is dropped with
                // no commit.
                if (current == group) {
                    final Map backingState = map.entries;
                    final Map values = group.toMap();
                    // An empty group deletes the key instead of storing an empty map.
                    if (values.isEmpty()) {
                        backingState.remove(this.second);
                    }
                    else {
                        backingState.put(this.second, values);
                    }
                }
                return;
            }
        }
    }
}
