/*
 * Resumes a suspended ResultSource call: stores the incoming result, sets label's sign bit and
 * calls owner.invoke again with itself. A COROUTINE_SUSPENDED reply passes through, and other
 * values are wrapped in ResultValue.
 */
package unnamed;

import java.io.Serializable;

public final class ResultSourceContinuation extends BaseContinuation {
   public final ResultSource owner;
   public Object result;
   public int label;

   public ResultSourceContinuation(ResultSource owner, BaseContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Serializable value = this.owner.invoke(this);
      return value == CoroutineSingletons2.COROUTINE_SUSPENDED ? value : new ResultValue(value);
   }
}
