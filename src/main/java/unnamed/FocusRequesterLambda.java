package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 10: the semantics of a text field given a focus requester; its request-focus action asks
 * that requester for focus.
 */
public final class FocusRequesterLambda implements Function1 {
    public final FocusRequester requester;
    public final byte kind;

    public FocusRequesterLambda(FocusRequester requester, byte kind) {
        this.requester = requester;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        ((SemanticsPropertyReceiver) receiver).onRequestFocus(() -> {
            requester.requestFocus();
            return Boolean.TRUE;
        });
        return Unit.INSTANCE;
    }
}
