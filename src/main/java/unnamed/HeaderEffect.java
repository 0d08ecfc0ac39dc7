package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0: AppScreens.showHeaderCard's effect, keyed on the link: once the card shows, its focus
 * requester takes the focus (the card's close button on a TV remote).
 */
public final class HeaderEffect implements Function2 {
    public final FocusRequester requester;
    public final Continuation continuation;
    public final byte kind;

    public HeaderEffect(FocusRequester requester, Continuation continuation, byte kind) {
        this.requester = requester;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        requester.requestFocus();
        return Unit.INSTANCE;
    }
}
