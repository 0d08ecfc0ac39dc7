/*
 * Holds one value in observable state together with its MotionKey, a reference made from the node,
 * timing fields, a payload, a timeout and a callback. cancel switches the cancelled state from its
 * initial TRUE to FALSE and then runs the callback.
 */
package unnamed;

public final class StateHolder {
    public final Object payload;
    public final BooleanFlowHolder valueState;
    public final long timeout;
    public final Callback callback;
    public final MotionKey descriptor;
    public final BooleanFlowHolder cancelled;
    public NodeHandle nodeRef;
    public long lastTime;
    public long startTime;

    public StateHolder(Object initialValue, MotionKey animValue, NodeHandle node, long startTime, Object payload, long timeout, Callback callback) {
        this.descriptor = animValue;
        this.payload = payload;
        this.timeout = timeout;
        this.callback = callback;
        this.valueState = ConstantResult.mutableStateOf(initialValue);
        this.nodeRef = DelayKt.createRef(node);
        this.startTime = startTime;
        // Starts at Long.MIN_VALUE, below any real time value.
        this.lastTime = Long.MIN_VALUE;
        this.cancelled = ConstantResult.mutableStateOf(Boolean.TRUE);
    }

    public final void cancel() {
        this.cancelled.setValue(Boolean.FALSE);
        this.callback.run();
    }
}
