/*
 * Accepts coroutine failures through ErrorCallback and discards them; the scope is only handed to
 * BaseHandler.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;

public final class ExceptionHandler extends BaseHandler implements ErrorCallback {
    public ExceptionHandler(ErrorScope handler) {
        super(handler);
    }

    @Override
    public final void onFailure(CoroutineContext context, Throwable throwable) {
    }
}
