package unnamed;

import com.belvetec.ang.colitu.design.ColituNavItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The semantics of one bottom-bar item: a tab named by its label, selected or not.
 */
public final class NavRestart implements Function1 {
    public final boolean selected;
    public final ColituNavItem item;

    public NavRestart(boolean selected, ColituNavItem item) {
        this.selected = selected;
        this.item = item;
    }

    @Override
    public Object invoke(Object receiver) {
        SemanticsPropertyReceiver properties = (SemanticsPropertyReceiver) receiver;
        properties.setRole(4);
        properties.setSelected(selected);
        properties.setContentDescription(item.label);
        return Unit.INSTANCE;
    }
}
