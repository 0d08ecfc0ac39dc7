/*
 * Forwards an event to the target Controller, using the kind byte fixed at construction to choose
 * the handler. Each kind casts the event to its expected type and, only while the target is
 * attached, calls the matching handler with false rather than with the event's data. Kind 1 acts
 * only when the integer equals 80.
 */
package unnamed;

import android.content.res.Configuration;

public final class FilterConsumer implements Consumer2 {
    public final byte kind;
    public final Controller target;


    public FilterConsumer(Controller target, byte kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final void accept(Object event) {
        // Any kind other than 0, 1 or 2 is handled as a StateEvent; a mismatched event type throws
        // ClassCastException.
        switch (kind) {
            case 0 -> {
                Configuration configuration = (Configuration) event;
                if (target.isAttached()) {
                    target.onConfigurationChanged(false);
                }
            }
            case 1 -> {
                Integer integer = (Integer) event;
                // The comparison unboxes the Integer, so a null event throws NullPointerException.
                if (target.isAttached() && integer == 80) {
                    target.onTrimMemory(false);
                }
            }
            case 2 -> {
                ModeEvent modeEvent = (ModeEvent) event;
                if (target.isAttached()) {
                    boolean modeActive = modeEvent.active;
                    target.onModeChanged(false);
                }
            }
            default -> {
                StateEvent stateEvent = (StateEvent) event;
                if (target.isAttached()) {
                    boolean stateActive = stateEvent.active;
                    target.onStateChanged(false);
                }
            }
        }
    }


}
