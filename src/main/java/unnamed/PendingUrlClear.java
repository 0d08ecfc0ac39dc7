package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Closes the dialog that shows a pending link as a QR code (AppScreens.showErrorBanner): the link
 * is dropped from DefaultStateHolder.pendingUrl.
 */
public final class PendingUrlClear implements Function0 {
    @Override
    public Object invoke() {
        DefaultStateHolder.pendingUrl.setValue(null);
        return Unit.INSTANCE;
    }
}
