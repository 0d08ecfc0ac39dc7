package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 2: the power button's semantics: the role Button, and the description when one is given.
 * Kinds 7 and 8 (ba0 in Closeables' build) are the same for the home screen's server cards
 * (HomeScreens.GeckoServerCard and ServerCard), which are clickable cards described by their server,
 * and kind 6 for the invite card's share chips (ShareChips.Chip), described by their text.
 */
public final class TitleLambda implements Function1 {
    /** Role.Button. */
    private static final int ROLE_BUTTON = 0;

    public final String description;
    public final byte kind;

    public TitleLambda(String description, byte kind) {
        this.description = description;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) receiver;
        semantics.setRole(ROLE_BUTTON);
        if (description != null) {
            semantics.setContentDescription(description);
        }
        return Unit.INSTANCE;
    }
}
