/*
 * Binds a StateHolder to a FocusModifier node in one of three ways, chosen by variant. Variant 0
 * stores a value on the holder's current tracker. Variant 1 registers a listener on the node that
 * carries the tracker, the handler and the tracker's name. Any other value attaches the node's
 * tracker to the holder and applies the holder's spec. Every branch returns Unit.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateBinderLambda extends SuspendLambda2 implements Function2 {
    public final byte variant;
    public final StateHolder holder;

    public StateBinderLambda(StateHolder stateHolder, byte b) {
        super(2);
        this.variant = b;
        this.holder = stateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                FocusModifier focusModifier = (FocusModifier) obj;
                StateValue value = (StateValue) obj2;
                // The current tracker's value is overwritten directly, and this branch makes no
                // invalidation call.
                this.holder.current().value = value;
                return Unit.INSTANCE;
            case 1:
                FocusModifier focusModifier2 = (FocusModifier) obj;
                Function2 handler = (Function2) obj2;
                StateHolder stateHolder = this.holder;
                StateTracker tracker = stateHolder.current();
                String name = tracker.name;
                focusModifier2.addListener(new ListenerRegistration(tracker, handler, name));
                return Unit.INSTANCE;
            default:
                FocusModifier focusModifier3 = (FocusModifier) obj;
                StateHolder other = (StateHolder) obj2;
                StateHolder stateHolder2 = this.holder;
                StateSpec spec = stateHolder2.spec;
                // Reuse the tracker already attached to the node, creating it on first use
                StateTracker tracker2 = focusModifier3.tracker;
                if (tracker2 == null) {
                    tracker2 = new StateTracker(focusModifier3, spec);
                    focusModifier3.tracker = tracker2;
                }
                // The holder is pointed at the node's tracker and refreshed before the spec
                // comparison below reads current() again.
                stateHolder2.tracker = tracker2;
                stateHolder2.current().refresh();
                StateTracker current = stateHolder2.current();
                // Only a spec that differs by reference marks the tracker dirty and invalidates
                // its node, so rebinding with the same spec does neither.
                if (current.spec != spec) {
                    current.spec = spec;
                    current.markDirty(false);
                    FocusModifier.invalidate(current.node, false, 7);
                }
                return Unit.INSTANCE;
        }
    }
}
