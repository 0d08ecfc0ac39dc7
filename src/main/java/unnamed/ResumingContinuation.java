/*
 * Continuation used while FrameSampler.fetchSample is suspended; resuming it calls fetchSample
 * again with this object as the continuation.
 */
package unnamed;

public final class ResumingContinuation
extends Continuation2 {
    public UnaryFunction savedFunction;
    public Object v;
    public int label;
    public final FrameSampler sampler;

    public ResumingContinuation(FrameSampler frameSampler, Continuation2 continuation2) {
        super(continuation2);
        this.sampler = frameSampler;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.v = object;
        // Sets the sign bit of label before calling fetchSample again, which receives this object
        // and can read v and label from it.
        this.label |= Integer.MIN_VALUE;
        return this.sampler.fetchSample(null, 0.0f, null, this);
    }
}
