/*
 * Recognises taps on two independent pointer paths plus key presses, reporting them through
 * onPressStart, onPointerPressStart, onPressEnd and onClick. onPointerData drives the primary path
 * over TouchPoint changes and onSecondaryPointer drives the second path over PointerSample events;
 * each path records its pointer on the Main pass, finishes when a later Main event passes its
 * release check, and is reset when a pointer is consumed elsewhere or, on the secondary path,
 * leaves the bounds. Each path keeps its own jobs, flags and last-release time, cleared by
 * reset(true) or reset(false), while key presses are tracked per key id and resolved in onKeyUp.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

public final class TouchInputController extends ClickHandlingNode {
    /**
     * Pointer of the open press on the primary path; null means none is open, and onPointerData
     * then looks for a new one.
     */
    public TouchPoint primaryPointer;
    /**
     * Counterpart of primaryPointer for the secondary path driven by onSecondaryPointer.
     */
    public PointerSample activePointer;
    /**
     * primaryJob and secondaryJob belong to the primary path; pointerJob and pointerDelayJob
     * belong to the secondary path, and reset cancels the pair of the path it clears.
     */
    public HandlerJob primaryJob;
    public HandlerJob secondaryJob;
    /**
     * Set when a new primary press arrives while secondaryJob is active and at least 40 after the
     * last release; that press then ends without a click.
     */
    public boolean primaryReleased;
    public boolean holdingPrimary;
    /**
     * Set when a new primary press comes under 40 after lastPrimaryTime while secondaryJob is
     * active; its release then skips onPressEnd and the click entirely.
     */
    public boolean dropPending;
    public boolean secondaryActive;
    public HandlerJob pointerJob;
    public HandlerJob pointerDelayJob;
    /**
     * cancelPending and cancelDeferred play the same roles on the secondary path as
     * primaryReleased and dropPending on the primary one.
     */
    public boolean cancelPending;
    public boolean cancelDeferred;
    /**
     * Uptime of each path's last finished press, or -1 when none has finished since construction
     * or the last reset of that path.
     */
    public long lastPrimaryTime;
    public long lastSecondaryTime;
    /**
     * keyJobs maps a key id from KeyEvents.keyOf to its job; onKeyUp removes the entry and
     * clearKeyStates cancels them all.
     */
    public final LongKeyMap keyJobs;
    public final LongKeyMap keyHandlers;

    public TouchInputController(Callback scrollCallback, PressSource state) {
        super(state, false, true, null, null, scrollCallback);
        int marker = NodeDefaults.marker;
        this.keyJobs = new LongKeyMap(6);
        this.keyHandlers = new LongKeyMap(6);
        this.lastSecondaryTime = -1L;
        this.lastPrimaryTime = -1L;
    }

    @Override
    public final void onReset() {
        reset(true);
    }

    @Override
    public final void onPointerData(PointerBatch event, EventStage pass) {
        ArrayList changes = (ArrayList) event.changes;
        updateState();
        // A non-null inputNode stops a second delegate node from being created on later events.
        if (enabled && inputNode == null) {
            InputDelegateNode node = new InputDelegateNode(this);
            delegate(node);
            inputNode = node;
        }
        Object first;
        TouchPoint current;
        TouchPoint next;
        int i;
        TouchPoint candidate;
        if (pass == EventStage.Main) {
            // With no open press, the first change that passes gc1.m starts one, but the change
            // consumed and recorded is the first in the list, not necessarily that one.
            if (primaryPointer == null) {
                int size = changes.size();
                for (i = 0; i < size; i++) {
                    Object candidateObj = changes.get(i);
                    candidate = (TouchPoint) candidateObj;
                    if (gc1.m(candidate)) {
                        first = changes.get(0);
                        first.getClass();
                        current = (TouchPoint) first;
                        current.consumed = true;
                        primaryPointer = current;
                        if (enabled) {
                            ThrowableHandler thrower = secondaryJob;
                            // A still-active secondaryJob marks a press close to the previous
                            // release. With lastPrimaryTime 1000 and uptime 1030 the gap is 30,
                            // under 40, so dropPending is set and onPressStart is skipped; at 1050
                            // primaryReleased is set and secondaryJob is cancelled instead.
                            if (thrower != null && thrower.isActive()) {
                                ((GestureConfig) TextRangeUtils.lookup(this, ColorSchemeKey.gestureConfig)).getClass();
                                if (current.uptime - lastPrimaryTime < 40L) {
                                    dropPending = true;
                                    return;
                                }
                                primaryReleased = true;
                                ThrowableHandler thrower2 = secondaryJob;
                                if (thrower2 != null) {
                                    thrower2.cancel(null);
                                }
                                secondaryJob = null;
                            }
                            holdingPrimary = false;
                            onPressStart(current);
                            return;
                        }
                        return;
                    }
                }
                return;
            } else {
                // If any change is inactive or ended, every change is consumed and the press stays
                // open; only a batch where all are active and not ended ends it through
                // finishPrimary.
                if (holdingPrimary) {
                    int size = changes.size();
                    for (i = 0; i < size; i++) {
                        Object candidateObj = changes.get(i);
                        candidate = (TouchPoint) candidateObj;
                        if (!candidate.active || candidate.ended) {
                            int size1 = changes.size();
                            for (int j = 0; j < size1; j++) {
                                Object consumedObj = changes.get(j);
                                next = (TouchPoint) consumedObj;
                                next.consumed = true;
                            }
                            return;
                        }
                    }
                    first = changes.get(0);
                    first.getClass();
                    current = (TouchPoint) first;
                    current.consumed = true;
                    long time = current.uptime;
                    TouchPoint tracked = primaryPointer;
                    tracked.getClass();
                    finishPrimary(time, tracked);
                    return;
                } else {
                    int size = changes.size();
                    int i2 = 0;
                    // Ends the press once a whole batch has every change unconsumed, active and
                    // not ended; finishPrimary receives the first change's uptime.
                    while (true) {
                        if (i2 >= size) {
                            first = changes.get(0);
                            first.getClass();
                            current = (TouchPoint) first;
                            current.consumed = true;
                            long time = current.uptime;
                            TouchPoint tracked = primaryPointer;
                            tracked.getClass();
                            finishPrimary(time, tracked);
                            return;
                        }
                        Object obj = changes.get(i2);
                        TouchPoint change = (TouchPoint) obj;
                        // Otherwise the press is abandoned with reset(true) if any change is
                        // already consumed or its zg2.c value for the offset from primaryPointer's
                        // position exceeds movementThreshold in absolute value; if none does, it
                        // waits for the next batch.
                        if (change.consumed || !change.active || change.ended) {
                            float threshold = ((GestureConfig) TextRangeUtils.lookup(this, ColorSchemeKey.gestureConfig)).movementThreshold();
                            int movedIndex = 0;
                            for (int movedSize = changes.size(); movedIndex < movedSize; movedIndex++) {
                                Object gestureObj = changes.get(movedIndex);
                                TouchPoint gesture = (TouchPoint) gestureObj;
                                long distance = gesture.position;
                                TouchPoint tracked = primaryPointer;
                                tracked.getClass();
                                long delta = zg2.d(distance, tracked.position);
                                float absoluteX = Math.abs(zg2.c(delta));
                                int breached = absoluteX > threshold ? 1 : 0;
                                if (gesture.consumed || breached != 0) {
                                    reset(true);
                                    return;
                                }
                            }
                            return;
                        }
                        int j = i2 + 1;
                        i2 = j;
                    }
                }
            }
        } else if (pass == EventStage.Final && primaryPointer != null && !holdingPrimary) {
            int size2 = changes.size();
            int i3 = 0;
            while (i3 < size2) {
                Object eventObj = changes.get(i3);
                TouchPoint event1 = (TouchPoint) eventObj;
                if (event1.consumed && event1 != primaryPointer) {
                    reset(true);
                    return;
                }
                i3 = i3 + 1;
            }
        }
    }

    @Override
    public final void onSecondaryPointer(FrameEvent state, EventStage pass, long bounds) {
        // The parent handles the event first; the secondary path then repeats the steps of
        // onPointerData with PointerSample events.
        super.onSecondaryPointer(state, pass, bounds);
        if (pass == EventStage.Main) {
            if (activePointer != null) {
                int kind = state.kind;
                List children = state.pointers;
                // While secondaryActive, any pointer not reported released by
                // CoroutineDispatchers.isReleased gets every pointer consumed and keeps the press
                // open; otherwise the first pointer ends it.
                if (secondaryActive) {
                    int size = children.size();
                    for (int i = 0; i < size; i++) {
                        Object child = children.get(i);
                        PointerSample pointer = (PointerSample) child;
                        if (!CoroutineDispatchers.isReleased(pointer)) {
                            int pressSize = children.size();
                            for (int i1 = 0; i1 < pressSize; i1++) {
                                Object releaseObj = children.get(i1);
                                PointerSample release = (PointerSample) releaseObj;
                                release.consume();
                            }
                            return;
                        }
                    }
                    Object primaryPointObj = children.get(0);
                    primaryPointObj.getClass();
                    PointerSample primaryPoint = (PointerSample) primaryPointObj;
                    primaryPoint.consume();
                    long duration = primaryPoint.uptime;
                    PointerSample lastPointer = activePointer;
                    lastPointer.getClass();
                    finishSecondary(duration, lastPointer);
                    return;
                }
                int secondarySize = children.size();
                for (int i2 = 0; i2 < secondarySize; i2++) {
                    Object current = children.get(i2);
                    PointerSample currentPointer = (PointerSample) current;
                    // A pointer failing isCleanRelease keeps the press open, unless some pointer
                    // is consumed or isOutOfBounds, given toTime(bounds), puts it outside, which
                    // resets the secondary path.
                    if (!CoroutineDispatchers.isCleanRelease(currentPointer)) {
                        long secondaryDistance = toTime(bounds);
                        int currentSize = children.size();
                        for (int i3 = 0; i3 < currentSize; i3++) {
                            Object secondaryPointerObj = children.get(i3);
                            PointerSample secondaryPointer = (PointerSample) secondaryPointerObj;
                            if (secondaryPointer.isConsumed()
                                    || CoroutineDispatchers.isOutOfBounds(
                                            secondaryPointer, bounds, secondaryDistance)) {
                                reset(false);
                                return;
                            }
                        }
                        return;
                    }
                }
                // Every pointer passed isCleanRelease, so the first one ends the press through
                // finishSecondary.
                Object activePointerObj = children.get(0);
                activePointerObj.getClass();
                PointerSample activePointer1 = (PointerSample) activePointerObj;
                activePointer1.consume();
                long duration = activePointer1.uptime;
                PointerSample lastPointer = activePointer;
                lastPointer.getClass();
                finishSecondary(duration, lastPointer);
                return;
            }
            // With no press open, only an event accepted by PressChecks.isDownEvent starts one,
            // recording its first pointer.
            if (PressChecks.isDownEvent(state, true)) {
                Object pressedObj = state.pointers.get(0);
                pressedObj.getClass();
                PointerSample pressed = (PointerSample) pressedObj;
                pressed.consume();
                activePointer = pressed;
                if (enabled) {
                    ThrowableHandler thrower = pointerDelayJob;
                    // Same timing rule as the primary path with pointerDelayJob and
                    // lastSecondaryTime: a gap under 40 sets cancelDeferred and returns before
                    // onPointerPressStart, otherwise cancelPending is set and the job is
                    // cancelled.
                    if (thrower != null && thrower.isActive()) {
                        long spanStart = lastSecondaryTime;
                        long eventTime = pressed.uptime;
                        ((GestureConfig) TextRangeUtils.lookup(this, ColorSchemeKey.gestureConfig)).getClass();
                        if (eventTime - spanStart < 40L) {
                            cancelDeferred = true;
                            return;
                        }
                        cancelPending = true;
                        ThrowableHandler scheduled = pointerDelayJob;
                        if (scheduled != null) {
                            scheduled.cancel(null);
                        }
                        pointerDelayJob = null;
                    }
                    secondaryActive = false;
                    onPointerPressStart(pressed);
                    return;
                }
                return;
            }
            return;
        } else if (pass == EventStage.Final && activePointer != null && !secondaryActive) {
            List holding = state.pointers;
            int holdingSize = holding.size();
            for (int i4 = 0; i4 < holdingSize; i4++) {
                Object secondaryObj = holding.get(i4);
                PointerSample secondary = (PointerSample) secondaryObj;
                if (secondary.isConsumed() && secondary != activePointer) {
                    reset(false);
                    return;
                }
            }
        }
    }

    @Override
    public final void onAttachedBounds(ba3 bounds) {
    }

    @Override
    public final void onPause() {
        // Pausing and stopping both drop every key job and handler.
        clearKeyStates();
    }

    @Override
    public final void onStop() {
        clearKeyStates();
    }

    @Override
    public final boolean onKeyDown(KeyEvent keyEvent) {
        long keyId = KeyEvents.keyOf(keyEvent);
        KeyClickState handler = (KeyClickState) this.keyHandlers.get(keyId);
        // Always returns false, so the key-down event is never reported as handled here.
        return false;
    }

    @Override
    public final void onKeyUp(KeyEvent keyEvent) {
        long keyId = KeyEvents.keyOf(keyEvent);
        LongKeyMap jobMap = this.keyJobs;
        boolean consumed = false;
        // A key whose job is still active has it cancelled and then clicks; a job that is no
        // longer active suppresses the click. A key with no job clicks directly, and the entry is
        // removed in both job cases.
        if (jobMap.get(keyId) != null) {
            KeyJob job = (KeyJob) jobMap.get(keyId);
            if (job != null) {
                if (job.isActive()) {
                    job.cancel(null);
                } else {
                    consumed = true;
                }
            }
            jobMap.remove(keyId);
        } else {
            consumed = false;
        }
        if (!consumed) {
            onClick.invoke();
        }
    }

    /**
     * true clears the primary path, false the secondary one: each cancels that path's two jobs,
     * clears its flags and sets its last-release time back to -1, then notifyReset is told which
     * path was cleared.
     */
    public final void reset(boolean primary) {
        if (primary) {
            primaryPointer = null;
            ThrowableHandler primaryThrow = primaryJob;
            if (primaryThrow != null) {
                primaryThrow.cancel(null);
            }
            primaryJob = null;
            ThrowableHandler secondaryThrow = secondaryJob;
            if (secondaryThrow != null) {
                secondaryThrow.cancel(null);
            }
            secondaryJob = null;
            primaryReleased = false;
            holdingPrimary = false;
            lastPrimaryTime = -1L;
            dropPending = false;
        } else {
            activePointer = null;
            ThrowableHandler pressThrow = pointerJob;
            if (pressThrow != null) {
                pressThrow.cancel(null);
            }
            pointerJob = null;
            ThrowableHandler pressDelay = pointerDelayJob;
            if (pressDelay != null) {
                pressDelay.cancel(null);
            }
            pointerDelayJob = null;
            cancelPending = false;
            secondaryActive = false;
            lastSecondaryTime = -1L;
            cancelDeferred = false;
        }
        notifyReset(primary);
    }

    /**
     * duration is the release uptime; it becomes lastPrimaryTime and is compared with the next
     * press's uptime.
     */
    public final void finishPrimary(long duration, TouchPoint primary) {
        if (this.enabled) {
            // While enabled and not dropped, onPressEnd always fires, but the click also needs
            // holdingPrimary and primaryReleased both false.
            if (!dropPending) {
                onPressEnd(primary.position, true);
                lastPrimaryTime = duration;
                if (!holdingPrimary && !primaryReleased) {
                    onClick.invoke();
                }
            }
        }
        // State is cleared even when disabled or dropped; secondaryJob is left running, so the
        // next press still sees it in onPointerData.
        primaryPointer = null;
        dropPending = false;
        primaryReleased = false;
        ThrowableHandler primaryThrow = primaryJob;
        if (primaryThrow != null) {
            primaryThrow.cancel(null);
        }
        primaryJob = null;
        holdingPrimary = false;
    }

    /**
     * Mirror of finishPrimary for the secondary path: cancelDeferred skips everything,
     * cancelPending or secondaryActive only skip the click, and pointerDelayJob is left running.
     */
    public final void finishSecondary(long time, PointerSample pointer) {
        if (this.enabled) {
            if (!cancelDeferred) {
                onPressEnd(pointer.position, false);
                lastSecondaryTime = time;
                if (!secondaryActive && !cancelPending) {
                    onClick.invoke();
                }
            }
        }
        activePointer = null;
        cancelDeferred = false;
        cancelPending = false;
        ThrowableHandler pressThrow = pointerJob;
        if (pressThrow != null) {
            pressThrow.cancel(null);
        }
        pointerJob = null;
        secondaryActive = false;
    }

    public final void clearKeyStates() {
        LongKeyMap jobMap = this.keyJobs;
        Object[] tags = jobMap.values;
        long[] control = jobMap.metadata;
        // limit is the index of the last metadata word scanned. For a three-word array limit is 1:
        // word 0 is read as 8 slots, and word 1, where checking equals limit, as 7 slots, after
        // which the loop stops.
        int limit = control.length - 2;
        // Visits every occupied slot, eight control bytes per word
        if (limit >= 0) {
            int checking = 0;
            boolean running = true;
            while (running) {
                long bits = control[checking];
                // Words failing the mask test are skipped whole; in the rest each byte is read
                // from the low end, and a byte below 128 marks a filled slot whose value sits at
                // word times 8 plus the byte position.
                if (((bits & ((~bits) << 7)) & -9187201950435737472L) != -9187201950435737472L) {
                    int width = 8 - (~(checking - limit) >>> 31);
                    int scanning = 0;
                    while (scanning < width) {
                        if ((255 & bits) < 128) {
                            Object slot = tags[(checking << 3) + scanning];
                            KeyJob job = (KeyJob) slot;
                            // Each stored job is cancelled before the map is emptied, so no key
                            // job outlives a pause or stop.
                            job.cancel(null);
                        }
                        bits >>= 8;
                        scanning++;
                    }
                    if (width != 8) {
                        break;
                    }
                }
                if (checking == limit) {
                    break;
                }
                checking++;
            }
        }
        jobMap.clear();
        // The handler map is scanned the same way and then emptied.
        LongKeyMap handlerMap = this.keyHandlers;
        Object[] entries = handlerMap.values;
        long[] keys = handlerMap.metadata;
        int limit2 = keys.length - 2;
        if (limit2 >= 0) {
            int checking = 0;
            boolean running = true;
            while (running) {
                long bits = keys[checking];
                if (((bits & ((~bits) << 7)) & -9187201950435737472L) != -9187201950435737472L) {
                    int width = 8 - (~(checking - limit2) >>> 31);
                    int scanning = 0;
                    while (scanning < width) {
                        if ((255 & bits) < 128) {
                            Object slot = entries[(checking << 3) + scanning];
                            KeyClickState handler = (KeyClickState) slot;
                            handler.getClass();
                            throw null;
                        }
                        bits >>= 8;
                        scanning++;
                    }
                    if (width != 8) {
                        break;
                    }
                }
                if (checking == limit2) {
                    break;
                }
                checking++;
            }
        }
        handlerMap.clear();
    }

    @Override
    public final void onCleanup() {
        super.onCleanup();
        // Only the secondary path is reset here; onReset is the method that resets the primary
        // one.
        reset(false);
    }
}
