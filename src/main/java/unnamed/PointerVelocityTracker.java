/*
 * Follows one pointer gesture for owner. The press, drag and down state objects are built on first
 * use, then reset and swapped into currentState on later calls. addPosition adds owner's position
 * changes to totalDistance. For deltas above 2 along owner.c0's axis, it also feeds gc1.e and
 * keeps the last three deltas, sending their average to owner.c1 as a t01. stopTracking makes sure
 * a v04 exists, feeds a last sample with totalDistance zeroed, sends a u01 offset and empties the
 * delta ring. Only stopTracking assigns velocityTracker, so addPosition's delta path reaches dm.j
 * unless stopTracking has already run.
 */
package unnamed;

public final class PointerVelocityTracker {
    public final a83 owner;

    public cq1 pressState;
    public dq1 dragState;
    public bq1 downState;
    public eq1 upState;
    public jz dragDelta;
    public jb1 currentState;

    public final x4 horizontalTracker;
    public v04 velocityTracker;

    public long lastPosition;
    public long totalDistance;
    public final x4 verticalTracker;

    public PointerVelocityTracker(a83 owner) {
        this.owner = owner;
        // This value marks that no position is known yet. While lastPosition still equals it,
        // addPosition records the position but adds nothing to totalDistance.
        lastPosition = 9205357640488583168L;
        x4 h = new x4();
        h.L = new bd2();
        horizontalTracker = h;

        x4 v = new x4();
        v.L = new tc2();
        verticalTracker = v;
        
        totalDistance = 0;
    }

    public static void startDrag(PointerVelocityTracker tracker, zp1 pressPosition, long onStart, long minDelay, int mask) {
        // When mask has bit 4 set, the passed minDelay is ignored. For example, mask 4 with
        // minDelay 500 stores 0 into an existing dragDelta.
        if ((mask & 4) != 0) {
            minDelay = 0L;
        }
        a83 owner = tracker.owner;
        dq1 dragStateInstance;

        dq1 existing = tracker.dragState;

        // The drag state is created once with H null, L Long.MAX_VALUE and M false. Later drags
        // overwrite the same object.
        if (existing != null) {
            dragStateInstance = existing;
        } else {
            existing = new dq1();
            existing.H = null;
            existing.L = Long.MAX_VALUE;
            existing.M = false;
            tracker.dragState = existing;
            dragStateInstance = existing;
        }

        jz delta;
        dragStateInstance.H = pressPosition;
        dragStateInstance.L = onStart;

        delta = tracker.dragDelta;
        vj2 orientation = owner.c0;

        // An existing jz is updated in place with the current orientation and minDelay. A new jz
        // is built from the orientation alone.
        if (delta != null) {
            delta.c = orientation;
            delta.b = minDelay;
        } else {
            tracker.dragDelta = new jz(orientation);
        }

        // M is cleared on every drag start, so a flag set during an earlier drag does not carry
        // over.
        dragStateInstance.M = false;
        tracker.currentState = dragStateInstance;
    }

    /**
     * Reuses or creates downState and resets it to aq1.NotInitialized with L false, then makes it
     * the current state.
     */
    public final void resetState() {
        bq1 existing = this.downState;
        bq1 downStateInstance;
        if (existing != null) {
            downStateInstance = existing;
        } else {
            aq1 initial = aq1.NotInitialized;
            existing = new bq1();
            existing.H = initial;
            existing.L = false;
            this.downState = existing;
            downStateInstance = existing;
        }
        downStateInstance.H = aq1.NotInitialized;
        downStateInstance.L = false;
        this.currentState = downStateInstance;
    }

    /**
     * Reuses pressState, stores the press and its start value, and zeroes delta.b before making
     * the press current.
     */
    public final void startPress(zp1 pressPosition, long onStart, jz delta) {
        cq1 pressStateInstance = this.pressState;
        if (pressStateInstance == null) {
            pressStateInstance = new cq1();
            pressStateInstance.H = null;
            pressStateInstance.L = Long.MAX_VALUE;
            this.pressState = pressStateInstance;
        }
        pressStateInstance.H = pressPosition;
        pressStateInstance.L = onStart;
        delta.b = 0L;
        this.currentState = pressStateInstance;
    }

    public final v04 getVelocityTracker() {
        v04 tracker = this.velocityTracker;
        if (tracker != null) {
            return tracker;
        } else {
            dm.j("Velocity Tracker not initialized.");
            return null;
        }
    }

    public final void addPosition(zp1 change, yp1 event, long onStart) {
        a83 owner = this.owner;
        long position = y3.p0(owner).a(0L);

        // Distance grows only when a previous position exists and the new one differs from it. An
        // unchanged position adds nothing.
        if (!zg2.b(lastPosition, 9205357640488583168L)
                && !zg2.b(position, lastPosition)) {

            long dist = zg2.d(position, lastPosition);
            totalDistance = zg2.e(totalDistance, dist);
        }
        lastPosition = position;

        vj2 orientation = owner.c0;
        orientation.getClass();

        long disp = onStart;

        float relev;
        // onStart packs two floats into one long: the low 32 bits for the vertical axis and the
        // high 32 bits otherwise. Only the component on owner.c0's axis is checked against the
        // threshold.
        if (orientation == vj2.Vertical) {
            relev = Float.intBitsToFloat((int) (disp & 4294967295L));
        } else {
            relev = Float.intBitsToFloat((int) (disp >> 32));
        }

        float abs = Math.abs(relev);
        // A component of 1.5 stops here after updating lastPosition. A component of 2.5 goes on to
        // gc1.e and the ring.
        if (abs > 2.0f) {
            gc1.e(getVelocityTracker(), change, owner.c0, event, horizontalTracker, totalDistance);

            long packed;

            // Ring buffer of the last three deltas; the oldest one is overwritten once full.
            x4 verticalTracker = this.verticalTracker;
            tc2 components = (tc2) verticalTracker.L;

            int size = components.b;

            // When the ring is not yet full, the delta is appended and H stays 0. Once it holds 3,
            // H selects the slot to overwrite: the fourth delta replaces slot 0 and the sixth
            // replaces slot 2.
            if (size == 3) {
                int index = verticalTracker.H;
                verticalTracker.H = index + 1;

                // An index outside 0..size goes to dm.i and the method returns before averaging or
                // sending anything.
                if (index >= 0 && index < size) {
                    long[] arr = components.a;
                    packed = arr[index];
                    arr[index] = disp;
                } else {
                    dm.i("Index must be between 0 and size");
                    return;
                }
            } else {
                components.a(onStart);
            }

            int index = verticalTracker.H;
            // After slot 2 is written, H becomes 3 and is wrapped back to 0, so overwriting starts
            // again at the oldest slot.
            index = (index == 3) ? 0 : index;
            verticalTracker.H = index;

            float highSum = 0.0f;
            float lowSum = 0.0f;

            long[] arr = components.a;

            // Each half is averaged over components.b entries, which is at least 1 here because a
            // delta was just stored. For example, high halves of 3, 6 and 9 average to 6.
            for (int i = 0, n = components.b; i < n; i++) {
                long it = arr[i];
                float highComp = Float.intBitsToFloat((int) (it >> 32));
                highSum += highComp;
            }
            float highAvg = highSum / components.b;

            arr = components.a;
            for (int j2 = 0, n2 = components.b; j2 < n2; j2++) {
                long it = arr[j2];
                float lowcomp = Float.intBitsToFloat((int) (it & 4294967295L));
                lowSum += lowcomp;
            }
            float lowAvg = lowSum / components.b;

            // The two averages are packed back in the same high and low layout as the incoming
            // deltas.
            long avg = ((long) Float.floatToRawIntBits(highAvg) << 32)
                    | (Float.floatToRawIntBits(lowAvg) & 0xffffffffL);

            owner.c1(new t01(avg, true));
        }
    }

    /**
     * Call this at the end of a gesture. It creates the velocity tracker if needed and resets
     * distance before feeding the final sample.
     */
    public final void stopTracking(zp1 change, zp1 downChange, yp1 event, long onStart) {
        if (this.velocityTracker == null) {
            v04 v = new v04();
            this.velocityTracker = v;
        }
        // totalDistance is zeroed before gc1.e, so this last sample always passes a distance of 0.
        this.totalDistance = 0L;

        v04 active = getVelocityTracker();
        a83 owner = this.owner;

        gc1.e(active, change, owner.c0, event, horizontalTracker, totalDistance);

        // The reported offset is downChange's position along owner.c0, as computed by gc1.S, minus
        // onStart.
        long position = gc1.S(downChange, owner.c0, event);
        long subOffset = zg2.d(position, onStart);
        owner.d0.getClass();

        // lastPosition is refreshed from owner, so the next addPosition measures distance from
        // here instead of from the sentinel.
        this.lastPosition = y3.p0(owner).a(0L);
        owner.c1(new u01(subOffset));

        x4 verticalTracker = this.verticalTracker;
        // Resetting H and b empties the ring, so the next average uses only deltas added after
        // this stop.
        verticalTracker.H = 0;

        tc2 arr = (tc2) verticalTracker.L;
        arr.b = 0;
    }
}
