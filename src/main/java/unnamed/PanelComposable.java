/*
 * A deferred call that redraws one of two panel composables with arguments captured at
 * construction. The constructor used sets classId. The first constructor, with padding before
 * enabled, selects showRoundedPanel; the second, with enabled first, selects showElevatedPanel.
 * invoke ignores its second argument and casts the first to ComposeBase. It sets the low bit of
 * the stored changed value and passes it through ComposeUi.updateChangedFlags before the call.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PanelComposable implements Function2 {
    public final byte classId;
    public final ModifierChain modifier;
    public final Padding padding;
    public final float dimension;
    public final boolean enabled;
    public final ClickAction onClick;
    public final ComposableLambdaImpl content;
    public final int changed;
    public final byte defaults;

    public PanelComposable(ModifierChain modifier, Padding padding, float dimension, boolean enabled, ClickAction onClick, ComposableLambdaImpl content, int changed, int defaults) {
        this.classId = 0;
        this.modifier = modifier;
        this.padding = padding;
        this.dimension = dimension;
        this.enabled = enabled;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
        // Only the low 8 bits of the defaults int survive the byte cast.
        this.defaults = (byte) defaults;
    }

    public PanelComposable(ModifierChain modifier, boolean enabled, Padding padding, float dimension, ClickAction onClick, ComposableLambdaImpl content, int changed, int defaults) {
        this.classId = 1;
        this.modifier = modifier;
        this.enabled = enabled;
        this.padding = padding;
        this.dimension = dimension;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
        this.defaults = (byte) defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // classId never changes after construction, so one instance always draws the same kind of
        // panel.
        byte id = this.classId;
        Unit unit = Unit.INSTANCE;
        int flags = this.changed;
        switch (id) {
            case 0:
                flags = ComposeUi.updateChangedFlags(flags | 1);
                ComposeComponentsKt.showRoundedPanel(this.dimension, flags, this.defaults, this.content, (ComposeBase) composer, this.onClick, this.modifier, this.padding, this.enabled);
                return unit;
            default:
                flags = ComposeUi.updateChangedFlags(flags | 1);
                ComposeComponentsKt.showElevatedPanel(this.dimension, flags, this.defaults, this.content, (ComposeBase) composer, this.onClick, this.modifier, this.padding, this.enabled);
                return unit;
        }
    }
}
