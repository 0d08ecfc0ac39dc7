/*
 * Stand-in for androidx.lifecycle.LifecycleRegistry (androidx.lifecycle:lifecycle-runtime): keeps
 * the owner's current state and brings every observer to it, one event at a time and in the order
 * the observers were added, as the real registry does. Main-thread use only, like the original.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class ActivityLifecycle {
    public LifecycleStatus currentState = LifecycleStatus.INITIALIZED;
    public final AtomicHolder internalScopeRef = new AtomicHolder();
    private final WeakReference<LifecycleOwner> owner;
    private final LinkedHashMap<LifecycleEventObserver, LifecycleStatus> observers = new LinkedHashMap<>();

    public ActivityLifecycle(LifecycleOwner owner) {
        this.owner = new WeakReference<>(owner);
    }

    public LifecycleStatus getCurrentState() {
        return currentState;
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

    public int getObserverCount() {
        return observers.size();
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
        // Each observer steps one event at a time until it reaches the current state; observers
        // added or removed meanwhile are honoured on the next pass.
        boolean moved = true;
        while (moved) {
            moved = false;
            for (Map.Entry<LifecycleEventObserver, LifecycleStatus> entry : new ArrayList<>(observers.entrySet())) {
                LifecycleEventObserver observer = entry.getKey();
                LifecycleStatus state = observers.get(observer);
                if (state == null || state == currentState) {
                    continue;
                }
                LifecycleEvent event = state.compareTo(currentState) < 0
                        ? LifecycleEvent.upFrom(state) : LifecycleEvent.downFrom(state);
                if (event == null) {
                    continue;
                }
                observers.put(observer, event.getTargetState());
                observer.onStateChanged(source, event);
                moved = true;
            }
        }
    }
}
