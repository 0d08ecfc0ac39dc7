package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 7 (p40 in the decompiled file): the home screen's "mode.advanced" button
 * (HomeScreens.AdvancedModeButton, the simple layout's footer) turns the advanced layout on.
 */
public final class AdvancedModeAction implements Function0 {
    public final ComposeCoroutine model;
    public final byte kind;

    public AdvancedModeAction(ComposeCoroutine model, byte kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        model.setAdvanced(true);
        return Unit.INSTANCE;
    }
}
