/*
 * Suspend-state frame for ConnectionClient.collectItems. Its fields keep that method's locals
 * across suspensions, including a LinkedHashMap and its iterator. invokeSuspend stores the resumed
 * value, sets the label's sign bit and re-enters collectItems with this frame.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class MapCollectContinuation extends Continuation2 {
    public ProfileItem2 L$0;
    public ItemIndex L$1;
    public String L$2;
    public LinkedHashMap L$3;
    public Iterator L$4;
    public ProfileItem2 L$5;
    public long J$0;
    public Object result;
    public int label;
    public final ConnectionClient this$0;

    public MapCollectContinuation(ConnectionClient connectionClient, Continuation2 dq) {
        super(dq);
        this.this$0 = connectionClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        long[] sharedLongs = ConnectionClient.sharedLongs;
        return this.this$0.collectItems(null, null, this);
    }
}
