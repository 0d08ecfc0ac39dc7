/*
 * Continuation frame for ServiceClient.loadConfig. Its public fields hold the function's locals
 * (entries, error, list, application, timestamps, delay, index) across suspension points. The
 * frame is created with the caller's frame, and labelState records where to resume.
 */
package unnamed;

import android.app.Application;

import java.util.List;

public final class LoadConfigContinuation extends SuspendFrame {
    public Application appContext;
    public ServerEntry savedEntry;
    public Throwable savedError;
    public List savedList;
    public ServerEntry nextEntry;
    public Application savedApplication;
    public ServiceClient request;
    public boolean savedFlag;
    public long savedTime;
    public long savedDelay;
    public int savedIndex;
    public Object input;
    public int labelState;
    public final ServiceClient owner;

    public LoadConfigContinuation(ServiceClient serviceClient, SuspendFrame frame) {
        super(frame);
        this.owner = serviceClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Setting the sign bit marks this call as a resumption of an existing frame rather than a
        // fresh call, as in the Kotlin suspend convention.
        this.labelState |= Integer.MIN_VALUE;
        long[] jArr = ServiceClient.TIMING_TABLE;
        // The null and zero arguments are placeholders. On resumption the real values come from
        // the fields saved in this frame.
        return this.owner.loadConfig(null, null, 0L, 0L, this);
    }
}
