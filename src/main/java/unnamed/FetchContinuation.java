/*
 * Suspend-state frame for ConnectionClient.collectProfiles. The L$, Z$, J$ and I$ fields keep that
 * method's locals across suspension points, and label records where it resumes. invokeSuspend
 * stores the resumed value, sets the label's sign bit and calls collectProfiles again with this
 * frame. Null and zero take the place of the normal arguments in that call.
 */
package unnamed;

import android.app.Application;

import java.util.List;
import java.util.Set;

public final class FetchContinuation extends Continuation2 {
    public Application L$0;
    public ProfileItem2 L$1;
    public ProfileLoader L$2;
    public ProfileSnapshot L$3;
    public List L$4;
    public ConnectionClient L$5;
    public Object L$6;
    public Object L$7;
    public Set L$8;
    public ConnectionClient L$9;
    public Object L$10;
    public Object L$11;
    public ProfileItem2 L$12;
    public boolean Z$0;
    public boolean Z$1;
    public long J$0;
    public long J$1;
    public long J$2;
    public int I$0;
    public Object result;
    public int label;
    public final ConnectionClient this$0;

    public FetchContinuation(ConnectionClient connectionClient, Continuation2 dq) {
        super(dq);
        this.this$0 = connectionClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the re-entered call as a resumption rather than a first call.
        this.label |= Integer.MIN_VALUE;
        long[] sharedLongs = ConnectionClient.sharedLongs;
        return this.this$0.collectProfiles(null, null, false, 0L, 0L, null, this);
    }
}
