package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The two callbacks of the account screen's language picker (ScreenContent5 kind 2): kind 0 switches
 * the app language to the chosen code, kind 1 names a language code in its own language. They are
 * kinds 0 and 1 of the other build's MultiCaseFunction, which does not build yet; this class folds
 * into it once it does.
 */
public final class LanguageCallback implements Function1 {
    public final byte kind;

    public LanguageCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        String code = (String) arg;
        code.getClass();
        if (kind == 0) {
            CityData.setLanguage(code);
            return Unit.INSTANCE;
        }
        switch (code) {
            case "ru":
                return "Русский";
            case "tr":
                return "Türkçe";
            case "zh":
                return "中文";
            default:
                // "en" and any code not in the list.
                return "English";
        }
    }
}
