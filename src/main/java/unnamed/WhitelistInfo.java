package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The whitelist info sheet over the shell: ServerComposables.WhitelistHint, ScreenContent4 kind 0
 * (the sheet at the bottom of the screen, whose full-size backdrop and OK button both close it through
 * the callback; kind 1 is its content). The shell shows it over everything (RouteContent's overlays) while the view
 * model's whitelistInfo holds.
 */
public final class WhitelistInfo {
    private WhitelistInfo() {
    }

    /** The global overlay: the sheet while [model]'s whitelistInfo holds; its close clears it. */
    public static void Overlay(ComposeCoroutine model, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startReplaceGroup(-1599350475);
        if (Boolean.TRUE.equals(model.whitelistInfo.getValue())) {
            Object close = impl.rememberedValue();
            if (close == DefaultPlaceholder.INSTANCE) {
                close = (Function0) () -> {
                    model.closeWhitelistInfo();
                    return Unit.INSTANCE;
                };
                impl.updateRememberedValue(close);
            }
            ServerComposables.WhitelistHint((Function0) close, impl, 0);
        }
        impl.endReplaceGroup();
    }
}
