package unnamed;

import com.belvetec.ang.colitu.screens.ColituTab;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The home tab's callbacks (NavigationArgs hands them to HomeScreens.HomeScreen): kind 0 the power
 * button (the view model's toggle: disconnects while connected or connecting, connects otherwise), kind 1 the server card
 * (the Locations tab), kind 2 the plan (the Plan tab), kind 3 the settings, advanced settings,
 * passport and share entries (the Account tab, which holds them).
 */
public final class HomeTabAction implements Function0 {
    public final ComposeCoroutine client;
    public final MutableState tabState;
    public final byte kind;

    public HomeTabAction(ComposeCoroutine client, MutableState tabState, byte kind) {
        this.client = client;
        this.tabState = tabState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                client.toggle();
                break;
            case 1:
                tabState.setValue(ColituTab.Locations);
                break;
            case 2:
                tabState.setValue(ColituTab.Plan);
                break;
            default:
                tabState.setValue(ColituTab.Account);
                break;
        }
        return Unit.INSTANCE;
    }
}
