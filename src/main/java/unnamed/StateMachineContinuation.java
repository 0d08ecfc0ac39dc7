/*
 * Resumption state for ArrayWalker.walk: each resume stores the result, sets the top bit of label
 * and re-enters walk with a null first argument and this object, whose public fields walk can use
 * between resumptions.
 */
package unnamed;

public final class StateMachineContinuation extends Continuation2 {
    public int index;
    public int count;
    public Object[] array;
    public Object result;
    public int label;
    public Bounds state;
    public final ArrayWalker owner;

    public StateMachineContinuation(final ArrayWalker owner, final Continuation2 continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.walk(null, this);
    }
}
