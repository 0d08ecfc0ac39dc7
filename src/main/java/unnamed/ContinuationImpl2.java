/*
 * Continuation frame for a suspending call. On resume it stores the result and sets the sign bit
 * of flags. It then re-enters ExceptionMapperKt.mapException with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public final class ContinuationImpl2 extends Continuation2 {
   public CoroutineOwner owner;
   public Object result;
   public int flags;

   public ContinuationImpl2(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the state machine as being resumed
      this.flags |= Integer.MIN_VALUE;
      return ExceptionMapperKt.mapException(null, this);
   }
}
