package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The text beside the register form's terms checkbox ("auth.terms", caption style at 13.5 sp).
 * This is ScreenContent5's kind 3 (the form's twin file calls it LabelContent, a name another class has); ScreenContent5
 * does not build yet (its other kinds are passport screens), and this class folds into it once it does.
 */
public final class TermsLabelContent implements Function2 {
    public final byte kind;

    public TermsLabelContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ComposeComponentsKt.AppText(CityData.lookupTranslation("auth.terms"),
                    TextStyle.copy(TextStyleDefaults.caption, 0L, TextUnits.sp(13.5), null, 0L, 0, 0L, 16777213), null, 0L,
                    null, 0, 0L, null, composer, 0, 252);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
