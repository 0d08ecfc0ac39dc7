package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 4, the referral screen's back button: runs the screen's back action. */
public final class ClickAction2 implements Function0 {
    public final Function0 action;
    public final byte kind;

    public ClickAction2(Function0 action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
