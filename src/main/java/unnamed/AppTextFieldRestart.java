package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Recomposes AppTextField with the arguments it was given.
 */
public final class AppTextFieldRestart implements Function2 {
    public final String value;
    public final Function1 onValueChange;
    public final String label;
    public final ModifierChain modifier;
    public final String placeholder;
    public final boolean password;
    public final int keyboardType;
    public final int imeAction;
    public final Function0 onImeAction;
    public final String error;
    public final ImageVector leadingIcon;
    public final Function2 trailing;
    public final boolean enabled;
    public final boolean pill;
    public final long background;
    public final FocusRequester focusRequester;
    public final Dp cornerRadius;
    public final float verticalPadding;
    public final String testTag;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public AppTextFieldRestart(String value, Function1 onValueChange, String label, ModifierChain modifier, String placeholder, boolean password, int keyboardType, int imeAction, Function0 onImeAction, String error, ImageVector leadingIcon, Function2 trailing, boolean enabled, boolean pill, long background, FocusRequester focusRequester, Dp cornerRadius, float verticalPadding, String testTag, int changed, int changed1, int defaults) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.label = label;
        this.modifier = modifier;
        this.placeholder = placeholder;
        this.password = password;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.onImeAction = onImeAction;
        this.error = error;
        this.leadingIcon = leadingIcon;
        this.trailing = trailing;
        this.enabled = enabled;
        this.pill = pill;
        this.background = background;
        this.focusRequester = focusRequester;
        this.cornerRadius = cornerRadius;
        this.verticalPadding = verticalPadding;
        this.testTag = testTag;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        ComposeComponentsKt.AppTextField(value, onValueChange, label, modifier, placeholder, password, keyboardType, imeAction, onImeAction, error, leadingIcon, trailing, enabled, pill, background, focusRequester, cornerRadius, verticalPadding, testTag, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }
}
