package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The effect of the dialog that shows a link as a QR code (AppScreens.showHeaderCard): when it
 * opens, its close button (which carries the requester) takes the focus, so a TV remote can close it.
 */
public final class FocusOnShow implements Function2 {
    public final FocusRequester requester;
    public final Continuation continuation;

    public FocusOnShow(FocusRequester requester, Continuation continuation) {
        this.requester = requester;
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        requester.requestFocus();
        return Unit.INSTANCE;
    }
}
