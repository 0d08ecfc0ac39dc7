package unnamed;

import com.belvetec.ang.colitu.screens.ColituTab;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks that set one state (the shell's, NavigationScreens.MainScaffold, the route area's, and
 * the password field's eye button, ScreenLambda kind 0). Kind 8 flips a Boolean.
 * Kinds 14, 15 and 16 close the client dialog, the info dialog and the sign-out confirmation;
 * kind 17 is the shell's back: it returns to the home tab; kind 18 drops a link the shell opened.
 * As a value callback (the survey sheet's, SurveyContent: kind 7 the NPS score, 9 the rating, 8 and 10 the
 * comment) it sets the state to the value it is handed.
 */
public final class StateCallback implements Function0, Function1 {
    public final MutableState state;
    public final byte kind;

    public StateCallback(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 8:
                // The password field's eye button (ScreenLambda kind 0): shows or hides the password.
                state.setValue(!(Boolean) state.getValue());
                break;
            case 17:
                state.setValue(ColituTab.Home);
                break;
            case 18:
                state.setValue(null);
                break;
            default:
                state.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
