/*
 * Resumption state for PassportSync.importV1Locked: each resume stores the result, sets the top
 * bit of label and calls importV1Locked again with this same object.
 */
package unnamed;

public final class ResultContinuation5 extends Continuation2 {
    public Object result;
    public int label;
    public final PassportSync owner;

    public ResultContinuation5(final PassportSync yp, final Continuation2 continuation2) {
        super(continuation2);
        this.owner = yp;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.importV1Locked(this);
    }
}
