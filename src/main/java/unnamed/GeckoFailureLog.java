package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stands for ActionDispatch kind 8 (that merged holder stays out of the build): the callback
 * CoreManager hands to GeckoClient.start, which logs why a Gecko run failed.
 */
public final class GeckoFailureLog implements Function1<String, Unit> {
    @Override
    public Unit invoke(String message) {
        message.getClass();
        AppLogger.LOGGER.logMessage(5, "com.colitulu", "Colitu: Gecko failed (" + message + ")", null);
        return Unit.INSTANCE;
    }
}
