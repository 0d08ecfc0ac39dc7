/*
 * Stand-in for androidx.activity.compose.BackHandlerKt (AndroidX activity-compose): while it is
 * in the composition and enabled, a back press goes to onBack. The handlers are kept by the
 * ComposeHostView the content runs in; the latest enabled one wins.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackHandlerKt {
    private BackHandlerKt() {
    }

    public static void BackHandler(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        ComposerImpl impl = (ComposerImpl) composer;
        ComposeHostView host = (ComposeHostView) impl.consume(AndroidCompositionLocals.LocalView);
        Object remembered = impl.rememberedValue();
        ComposeHostView.BackHandlerEntry entry;
        if (remembered == DefaultPlaceholder.INSTANCE) {
            entry = new ComposeHostView.BackHandlerEntry();
            impl.updateRememberedValue(entry);
        } else {
            entry = (ComposeHostView.BackHandlerEntry) remembered;
        }
        entry.enabled = enabled;
        entry.onBack = onBack;
        EffectsKt.DisposableEffect(host, scope -> {
            host.addBackHandler(entry);
            return ((DisposableEffectScope) scope).onDispose(() -> {
                host.removeBackHandler(entry);
                return Unit.INSTANCE;
            });
        }, impl, 0);
    }
}
