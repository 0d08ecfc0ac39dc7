package unnamed;

import com.belvetec.ang.colitu.screens.AuthMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The sign-in form's Login/Register tabs: selecting a mode keeps it and clears every error the
 * form shows (general, e-mail, password, repeat, terms). The form's other file calls this class
 * TabSelectHandler.
 */
public final class ModeSelectAction implements Function1 {
    public final MutableState mode;
    public final MutableState generalError;
    public final MutableState emailError;
    public final MutableState passwordError;
    public final MutableState repeatError;
    public final MutableState termsError;
    public final byte kind;

    public ModeSelectAction(MutableState mode, MutableState generalError, MutableState emailError, MutableState passwordError,
            MutableState repeatError, MutableState termsError, byte kind) {
        this.mode = mode;
        this.generalError = generalError;
        this.emailError = emailError;
        this.passwordError = passwordError;
        this.repeatError = repeatError;
        this.termsError = termsError;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        mode.setValue((AuthMode) value);
        generalError.setValue(null);
        emailError.setValue(null);
        passwordError.setValue(null);
        repeatError.setValue(null);
        termsError.setValue(null);
        return Unit.INSTANCE;
    }
}
