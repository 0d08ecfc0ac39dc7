/*
 * Stand-in for androidx.lifecycle.LifecycleRegistry (androidx.lifecycle:lifecycle-runtime): keeps
 * the owner's current state and brings every observer to it one event at a time, as the real
 * registry does: up in the order the observers were added, down in the reverse order. Main-thread
 * use only, like the original.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;

public class ActivityLifecycle {
    public LifecycleStatus currentState = LifecycleStatus.INITIALIZED;
    public final AtomicHolder internalScopeRef = new AtomicHolder();
    private final WeakReference<LifecycleOwner> owner;
    private final LinkedHashMap<LifecycleEventObserver, LifecycleStatus> observers = new LinkedHashMap<>();

    public ActivityLifecycle(LifecycleOwner owner) {
        this.owner = new WeakReference<>(owner);
    }

    public void setCurrentState(LifecycleStatus state) {
        moveTo(state);
    }

    public void handleLifecycleEvent(LifecycleEvent event) {
        moveTo(event.getTargetState());
    }

    public void addObserver(LifecycleEventObserver observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        LifecycleStatus initial = currentState == LifecycleStatus.DESTROYED ? LifecycleStatus.DESTROYED : LifecycleStatus.INITIALIZED;
        observers.put(observer, initial);
        // A new observer is brought up to the current state at once.
        LifecycleOwner source = owner.get();
        while (source != null && observers.containsKey(observer)
                && observers.get(observer).compareTo(currentState) < 0) {
            LifecycleStatus observerState = observers.get(observer);
            LifecycleEvent event = LifecycleEvent.upFrom(observerState);
            if (event == null) {
                break;
            }
            observers.put(observer, event.getTargetState());
            observer.onStateChanged(source, event);
        }
    }

    public void removeObserver(LifecycleEventObserver observer) {
        observers.remove(observer);
    }

    private void moveTo(LifecycleStatus next) {
        if (currentState == next) {
            return;
        }
        if (currentState == LifecycleStatus.INITIALIZED && next == LifecycleStatus.DESTROYED) {
            throw new IllegalStateException("State must be at least CREATED to move to " + next
                    + ", but was " + currentState + " in component " + owner.get());
        }
        currentState = next;
        sync();
        if (currentState == LifecycleStatus.DESTROYED) {
            observers.clear();
        }
    }

    private void sync() {
        LifecycleOwner source = owner.get();
        if (source == null) {
            return;
        }
        // Observers above the current state step down one event at a time, newest first; then
        // those below it step up, oldest first. An observer removed meanwhile gets no more events.
        ArrayList<LifecycleEventObserver> order = new ArrayList<>(observers.keySet());
        Collections.reverse(order);
        for (LifecycleEventObserver observer : order) {
            LifecycleStatus state;
            while ((state = observers.get(observer)) != null && state.compareTo(currentState) > 0) {
                LifecycleEvent event = LifecycleEvent.downFrom(state);
                if (event == null) {
                    break;
                }
                observers.put(observer, event.getTargetState());
                observer.onStateChanged(source, event);
            }
        }
        Collections.reverse(order);
        for (LifecycleEventObserver observer : order) {
            LifecycleStatus state;
            while ((state = observers.get(observer)) != null && state.compareTo(currentState) < 0) {
                LifecycleEvent event = LifecycleEvent.upFrom(state);
                if (event == null) {
                    break;
                }
                observers.put(observer, event.getTargetState());
                observer.onStateChanged(source, event);
            }
        }
    }
}
