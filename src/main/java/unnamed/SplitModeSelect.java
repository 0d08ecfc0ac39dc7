package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * TaskRunner kind 28, written under another name until TaskRunner compiles: a split screen's mode
 * row sets the mode the screen shows.
 */
public final class SplitModeSelect implements Function0 {
    public final SplitMode mode;
    public final MutableState modeState;

    public SplitModeSelect(SplitMode mode, MutableState modeState) {
        this.mode = mode;
        this.modeState = modeState;
    }

    @Override
    public Object invoke() {
        modeState.setValue(mode);
        return Unit.INSTANCE;
    }
}
