/*
 * Suspend frame for SuspendCalls.execute: the saved fields keep its locals across a suspension and
 * label records where to resume. invokeSuspend stores the result, sets the sign bit of label to
 * signal a resume, and re-enters execute with this frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public final class CoroutineStateMachine extends Continuation2 {
    public Object savedA;

    public Object savedB;

    public Object savedC;

    public SuspendTarget savedD;

    public Object savedE;

    public Object savedF;

    public Object savedG;

    public Object savedH;

    public Object savedI;

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object var1) {
       this.result = var1;
       this.label |= Integer.MIN_VALUE;
       return SuspendCalls.execute(null, null, null, null, null, null, null, this);
    }

    public CoroutineStateMachine(Continuation var1) {
       super(var1);
    }
}
