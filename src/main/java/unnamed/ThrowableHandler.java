package unnamed;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/**
 * Coroutine that passes failures to handleCoroutineException and reports them as handled
 * (kotlinx-coroutines' StandaloneCoroutine, the job launch returns).
 */
public class ThrowableHandler extends AbstractCoroutine {
   public ThrowableHandler(CoroutineContext parentContext, boolean active) {
      super(parentContext, true, active);
   }

   @Override
   public final boolean handleJobException(Throwable throwable) {
      CoroutineExceptionHandlerKt.handleCoroutineException(this.getContext(), throwable);
      return true;
   }
}
