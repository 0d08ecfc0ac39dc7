/*
 * Holds the arguments for a service start and replays them when invoked with a Canvas2. The second
 * invoke argument is ignored.
 */
package unnamed;

public final class RequestTask implements BiAction {
    public RequestTask(String callbackId, ServiceName type, ResolvedValue data, long timeStamp, ServiceMode origin, int type1, long target, Priority callback, int request, int canvas) {
        this.name = callbackId;
        this.config = type;
        this.options = data;
        this.timeout = timeStamp;
        this.callback = origin;
        this.retries = type1;
        this.deadline = target;
        this.policy = callback;
        this.flags = request;
        // The int is narrowed to a short, which keeps only its low 16 bits. For example, 70000
        // becomes 4464.
        this.code = (short) canvas;
    }

    public final String name;
    public final ServiceName config;
    public final ResolvedValue options;
    public final long timeout;
    public final ServiceMode callback;
    public final int retries;
    public final long deadline;
    public final Priority policy;
    public final int flags;
    public final short code;

    @Override
    public final Object invoke(Object canvasArg, Object changedArg) {
        Canvas2 canvas = (Canvas2) canvasArg;
        // Bit 1 is always set on the stored flags before they are updated and passed on.
        int changed = ChangedFlags.update(this.flags | 1);
        ServiceStarter.start(this.name, this.config, this.options, this.timeout, this.callback, this.retries, this.deadline, this.policy, canvas, changed, this.code);
        return Nothing.INSTANCE;
    }
}
