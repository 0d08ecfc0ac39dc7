/*
 * A continuation that stores each resumption value in result and sets the top bit of state,
 * keeping its other bits. It then re-enters producer.fetch with 0L and itself.
 */
package unnamed;

public final class ProducerContinuation extends Continuation2 {
    public Object result;
    public int state;
    public final Producer producer;

    public ProducerContinuation(Producer producer, Continuation2 continuation) {
        super(continuation);
        this.producer = producer;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        state |= Integer.MIN_VALUE;
        return producer.fetch(0L, this);
    }
}
