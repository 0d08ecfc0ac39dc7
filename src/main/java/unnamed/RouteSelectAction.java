package unnamed;

import com.belvetec.ang.colitu.screens.ColituTab;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The bottom navigation's select action (kind 2, SettingsOptionContent, the shell's bar layout):
 * the tapped item's index picks the tab (the items are in ColituTab order) and closes the passport,
 * which shows over the home tab while its open state holds true.
 */
public final class RouteSelectAction implements Function1 {
    public final MutableState openState;
    public final MutableState routeState;
    public final byte kind;

    public RouteSelectAction(MutableState openState, MutableState routeState, byte kind) {
        this.openState = openState;
        this.routeState = routeState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        openState.setValue(Boolean.FALSE);
        routeState.setValue(ColituTab.values()[(Integer) index]);
        return Unit.INSTANCE;
    }
}
