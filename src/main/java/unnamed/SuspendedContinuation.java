/*
 * Holds the state of a suspended SessionClient.initialize call: label tracks where it paused and
 * the other fields carry values across the pause.
 */
package unnamed;

import android.app.Application;

import java.util.List;

public final class SuspendedContinuation extends Continuation2 {
     public final SessionClient session;
     public Object result;
     public int label;
     public Application application;
     public long startMillis;
     public long lastMillis;
     public long limitMillis;
     public int index;
     public int count;
     public ProfileController controller;
     public List loadedItems;
     public boolean flag;
     public int attempt;
     public int total;
     public ProfileItem profileItem;
     public List pendingItems;

    public SuspendedContinuation(SessionClient client, Continuation2 continuation2) {
        super(continuation2);
        this.session = client;
    }

    @Override
    public final Object continueWith(Object obj) {
        this.result = obj;
        // Stores the resumed value, sets the sign bit of label, and re-enters initialize with this
        // same object so it can continue from its saved fields.
        this.label |= Integer.MIN_VALUE;
        long[] timings = SessionClient.TIMINGS;
        return this.session.initialize(this);
    }
}
