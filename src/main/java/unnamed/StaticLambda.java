package unnamed;

import com.belvetec.ang.colitu.screens.AuthMode;

import kotlin.jvm.functions.Function1;

/**
 * The sign-in form's tab label: Login reads "auth.login", any other mode "auth.register". This
 * is MultiCaseFunction's kind 8 under the name the form's twin file gives it; MultiCaseFunction
 * does not build yet (its other kinds need server, HTTP and animation classes), and this class
 * folds into it once it does.
 */
public final class StaticLambda implements Function1 {
    public final byte kind;

    public StaticLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        AuthMode authMode = (AuthMode) value;
        authMode.getClass();
        return CityData.lookupTranslation(authMode == AuthMode.Login ? "auth.login" : "auth.register");
    }
}
