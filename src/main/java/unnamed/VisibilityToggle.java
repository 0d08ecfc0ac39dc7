package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The eye button at the end of the sign-in form's password field: a 40 dp pressable box whose
 * icon shows whether the password is visible, and a click flips that. This is ScreenLambda's
 * kind 0 under the name the form's twin file gives it; ScreenLambda does not build yet, and this
 * class folds into it once it does.
 */
public final class VisibilityToggle implements Function2 {
    public final MutableState visible;
    public final byte kind;

    public VisibilityToggle(MutableState visible, byte kind) {
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            boolean changedState = composer.changed(visible);
            Object onClick = composer.rememberedValue();
            if (changedState || onClick == DefaultPlaceholder.INSTANCE) {
                onClick = (Function0) () -> {
                    visible.setValue(!(Boolean) visible.getValue());
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onClick);
            }
            ModifierChain modifier = Layouts.clickable(SizeModifiers.size(IdentityModifier.INSTANCE, 40.0F), true, (Function0) onClick);
            boolean shown = (Boolean) visible.getValue();
            Layouts.Box(modifier, Alignment.Center, (Function2) (c, f) -> {
                Layouts.Icon(shown ? IconResources.eyeOff : IconResources.eye, ColorValues.textMuted, 20.0F, null, null, (Composer) c, 0, 0);
                return Unit.INSTANCE;
            }, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
