package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes AppScreens.showHeaderCard with the arguments it was given (the dialog that shows a link as a QR code).
 */
public final class HeaderCardRestart implements Function2 {
    public final String url;
    public final Function0 onClose;
    public final String title;
    public final String message;
    public final int changed;

    public HeaderCardRestart(String url, Function0 onClose, String title, String message, int changed) {
        this.url = url;
        this.onClose = onClose;
        this.title = title;
        this.message = message;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        AppScreens.showHeaderCard(url, onClose, title, message, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
