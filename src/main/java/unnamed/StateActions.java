package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click and done actions that set one state, as ScreenLambda makes them: kind 7 clears the
 * locations search text (its clear button), kind 11 sets a flag (kind 1's button). These are the
 * kinds 7 and 11 of the merged class the first commit holds as StateUpdater (same bodies there);
 * StateUpdater does not build yet (it needs SettingsRepository, PremiumUtils and PassportSync), and
 * this class folds into it once it does.
 */
public final class StateActions implements Function0 {
    public final MutableState state;
    public final byte kind;

    public StateActions(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 7:
                state.setValue("");
                break;
            case 11:
                state.setValue(Boolean.TRUE);
                break;
            default:
                // LEFT OUT until StateUpdater compiles: kind 29, the passport nick's done action
                // (StateUpdater's default branch: the nick, trimmed and cut to 24 characters, goes
                // to PremiumUtils.displayName and PassportSync.record). Only the passport screen,
                // not in the build, makes it.
                break;
        }
        return Unit.INSTANCE;
    }
}
