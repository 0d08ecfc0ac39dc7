package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A semantics block (kind 16, the only kind the first commit builds): ScreenLambda2's quick
 * settings header is marked a heading.
 */
public final class SemanticsAction implements Function1 {
    public final byte kind;

    public SemanticsAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        ((SemanticsPropertyReceiver) receiver).setHeading();
        return Unit.INSTANCE;
    }
}
