/*
 * Reacts to lifecycle events in one of two ways chosen by mode, casting target to the type that
 * mode expects. Mode 0 resets a MutableValue to Platform.defaultValue() on resume. Any other mode
 * switches an ActiveTracker's active flag on at start and off at stop.
 */
package unnamed;

public final class LifecycleEventHandler implements Processor {
    public final byte mode;
    public final Object target;

    public LifecycleEventHandler(final Object obj, byte mode) {
        this.mode = mode;
        target = obj;
    }

    @Override
    public final void process(final LifecycleSource source, final LifecycleEvent event) {
        switch (mode) {
            case 0:
                if (event == LifecycleEvent.ON_RESUME) {
                    ((MutableValue) target).setValue(Platform.defaultValue());
                }
                break;
            // Events other than start and stop leave the flag unchanged.
            default:
                if (event == LifecycleEvent.ON_START) {
                    ((ActiveTracker) target).active = true;
                } else if (event == LifecycleEvent.ON_STOP) {
                    ((ActiveTracker) target).active = false;
                }
        }
    }
}
