package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kind 1: the click of the bottom-bar item at index; reports that index.
 */
public final class ItemRestart implements Function0 {
    public final Function1 onSelect;
    public final int index;
    public final byte kind;

    public ItemRestart(Function1 onSelect, int index, byte kind) {
        this.onSelect = onSelect;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onSelect.invoke(index);
        return Unit.INSTANCE;
    }
}
