package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Merged text-field change handlers: each kind writes the typed text into its state. Kinds of the
 * sign-in form: 3 e-mail, 4 password, 5 repeated password, 6 invite code (upper-cased, as invite
 * codes are); of the reset screen: 25 the mailed code; of the link approval: 13 the password that
 * re-authenticates (LinkApprovalContent); of the passport: 24 the nick
 * (ScreenLambda kind 3). Kinds 16, 23 and 28 set a Boolean state: 16 the Locations sort menu's open
 * state (ServerComposables.emptyState), 23 from a permission result, 28 from a focus change. The
 * decompiled twins of these screens call this class StateSetter, and
 * ScreenLambda calls it StateUpdater (a name the first commit also gives another merged class).
 */
public final class ValueSetter implements Function1 {
    public final MutableState state;
    public final byte kind;

    public ValueSetter(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 16:
            case 23:
                // the answer to the camera permission request (AppScreens.showCameraPermission)
                state.setValue((Boolean) value);
                return Unit.INSTANCE;
            case 21:
            case 22:
                // the passport duel's mode (0 mine, 1 scan, 2 friends) and the friend's passport
                // opened from the ranking (ScreenLambda2 kind 0)
                state.setValue(value);
                return Unit.INSTANCE;
            case 28:
                // a status row's highlight follows its focus (AppScreens.showStatusRow)
                state.setValue(((FocusState) value).isFocused());
                return Unit.INSTANCE;
            case 18:
            case 19:
                // the passport's tab (18) and the stamp picked in its list (19): ScreenContent2 kind 1
                state.setValue(((Number) value).intValue());
                return Unit.INSTANCE;
            default:
                break;
        }
        String text = (String) value;
        text.getClass();
        switch (kind) {
            case 6:
                state.setValue(text.toUpperCase(java.util.Locale.ROOT));
                break;
            default:
                state.setValue(text);
                break;
        }
        return Unit.INSTANCE;
    }
}
