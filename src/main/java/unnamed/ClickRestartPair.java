package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The toggle of a switch (kind 0), a checkbox row (kind 1) or a switch row (kind 2): reports the
 * opposite of the state it was built with.
 */
public final class ClickRestartPair implements Function0 {
    public final Function1 onCheckedChange;
    public final boolean checked;
    public final byte kind;

    public ClickRestartPair(Function1 onCheckedChange, boolean checked, byte kind) {
        this.onCheckedChange = onCheckedChange;
        this.checked = checked;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onCheckedChange.invoke(!checked);
        return Unit.INSTANCE;
    }
}
