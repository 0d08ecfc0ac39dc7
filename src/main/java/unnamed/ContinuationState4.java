/*
 * Continuation frame for a suspending SuspendCalls.await call. Resuming stores the result, sets
 * the sign bit of label and re-enters await with this frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public final class ContinuationState4 extends Continuation2 {
   public PendingValue L$0;
   public int label;
   public Object result;

   public ContinuationState4(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return SuspendCalls.await(null, null, this);
   }
}
