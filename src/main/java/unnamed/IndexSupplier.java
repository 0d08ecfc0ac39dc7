package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 4 (the only one the first commit builds): the close of AppScreens.showErrorBanner's link
 * card, which drops the link that could not be opened (DefaultStateHolder.pendingUrl).
 */
public final class IndexSupplier implements Function0 {
    public final byte kind;

    public IndexSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        DefaultStateHolder.pendingUrl.setValue(null);
        return Unit.INSTANCE;
    }
}
