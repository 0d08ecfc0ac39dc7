package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Kind 6: AppScreens.showHeaderCard's restart, which composes the card again with its arguments. */
public final class HeaderArgs implements Function2 {
    public final String url;
    public final Function0 onClose;
    public final String title;
    public final String message;
    public final int changed;
    public final byte kind;

    public HeaderArgs(String url, Function0 onClose, String title, String message, int changed, byte kind) {
        this.url = url;
        this.onClose = onClose;
        this.title = title;
        this.message = message;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ((Integer) ignored).getClass();
        AppScreens.showHeaderCard(url, onClose, title, message, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
