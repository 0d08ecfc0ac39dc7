package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of HomeScreens.HomeScreen (cl1 in the decompiled file): kind 0 after the full screen,
 * 1 after the loading spinner, 2 after a notice, 3 after the TV layout. Each composes the screen
 * again with the caller's flags.
 */
public final class HomeScreenRestart implements Function2 {
    public final ComposeCoroutine model;
    public final Function0 onToggle;
    public final Function0 onServers;
    public final Function0 onPlan;
    public final Function0 onSettings;
    public final Function0 onPassport;
    public final Function0 onAdvancedSettings;
    public final Function0 onShare;
    public final Function0 onLink;
    public final int changed;
    public final byte kind;

    public HomeScreenRestart(ComposeCoroutine model, Function0 onToggle, Function0 onServers, Function0 onPlan, Function0 onSettings, Function0 onPassport,
            Function0 onAdvancedSettings, Function0 onShare, Function0 onLink, int changed, byte kind) {
        this.model = model;
        this.onToggle = onToggle;
        this.onServers = onServers;
        this.onPlan = onPlan;
        this.onSettings = onSettings;
        this.onPassport = onPassport;
        this.onAdvancedSettings = onAdvancedSettings;
        this.onShare = onShare;
        this.onLink = onLink;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        HomeScreens.HomeScreen(model, onToggle, onServers, onPlan, onSettings, onPassport, onAdvancedSettings, onShare, onLink, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
