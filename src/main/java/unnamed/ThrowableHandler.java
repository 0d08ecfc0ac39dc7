package unnamed;
import kotlin.coroutines.CoroutineContext;

/**
 * Coroutine that passes failures to AcModelParser.handleException and reports them as handled.
 */
public class ThrowableHandler extends BaseCoroutine {
   public ThrowableHandler(CoroutineContext parentContext, boolean active) {
      super(parentContext, active);
   }

   @Override
   public final boolean onError(Throwable throwable) {
      AcModelParser.handleException(this.context, throwable);
      return true;
   }
}
