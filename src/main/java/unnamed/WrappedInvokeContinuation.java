/*
 * Continuation that re-enters authConfig.execute after a suspension. It stores the resumed value,
 * sets label's sign bit, and wraps any outcome other than the suspension marker in ResultValue.
 */
package unnamed;

public final class WrappedInvokeContinuation extends ContinuationBase {
   public final AuthConfig authConfig;
   public PendingContinuation continuation;
   public Object result;
   public int label;

   public WrappedInvokeContinuation(AuthConfig authConfig, ContinuationBase completion) {
      super(completion);
      this.authConfig = authConfig;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.authConfig.execute(null, this);
      // The suspension marker is returned unwrapped.
      if (outcome == CoroutineSignals.COROUTINE_SUSPENDED) {
         return outcome;
      }
      return new ResultValue(outcome);
   }
}
