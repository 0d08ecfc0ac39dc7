package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content of the passport's help card (AppScreens.showHelpCard). The first commit holds only
 * the card around it: this body (merged-lambda kind 0 of the class AppScreens creates it from) is
 * in no file, so it is not known and composes nothing.
 */
public final class HelpCardContent implements Function2 {
    @Override
    public Object invoke(Object composer, Object changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        if (!impl.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
