package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A merged click lambda; the first commit builds only kind 10, a row of the Locations tab's sort
 * menu (ComposeLambda5 kind 11): it hands the row's option to the menu's callback and closes the
 * menu.
 */
public final class ClickLambda implements Function0 {
    public final Function1 onSelect;
    public final Object option;
    public final MutableState menuOpen;
    public final byte kind;

    public ClickLambda(Function1 onSelect, Object option, MutableState menuOpen, byte kind) {
        this.onSelect = onSelect;
        this.option = option;
        this.menuOpen = menuOpen;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onSelect.invoke(option);
        menuOpen.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
