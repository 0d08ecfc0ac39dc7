package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A navigation row's click (kind 0, NavigationScreens.NavigationBar): hands the row's index to the
 * panel's item handler.
 */
public final class ItemClickLambda implements Function0 {
    public final Function1 onItemClick;
    public final int index;
    public final byte kind;

    public ItemClickLambda(Function1 onItemClick, int index, byte kind) {
        this.onItemClick = onItemClick;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onItemClick.invoke(index);
        return Unit.INSTANCE;
    }
}
