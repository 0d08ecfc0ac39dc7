/*
 * One class serves two restart lambdas: the constructor chosen fills the shared fields, and invoke
 * reads kind to decide which component to compose and how to cast the fields back.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes one of two components with the arguments it was given: kind 0 Toast (message,
 * success, modifier), kind 1 CheckboxRow (checked, onCheckedChange, content).
 */
public final class ToastRestart implements Function2 {
    public final byte kind;
    /**
     * Kind 0 stores the message here and the modifier in third; kind 1 stores the callback here
     * and the content in third. A kind that does not match its constructor fails the casts in
     * invoke.
     */
    public final Object first;
    public final boolean flag;
    public final Object third;
    public final int changed;

    public ToastRestart(String message, boolean success, ModifierChain modifier, int changed, byte kind) {
        this.kind = kind;
        this.first = message;
        this.flag = success;
        this.third = modifier;
        this.changed = changed;
    }

    public ToastRestart(boolean checked, Function1 onCheckedChange, ComposableLambdaImpl content, int changed, byte kind) {
        this.kind = kind;
        this.first = onCheckedChange;
        this.flag = checked;
        this.third = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        int updated = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (kind == 0) {
            ComposeComponentsKt.Toast((String) first, flag, (ModifierChain) third, (Composer) composer, updated);
        } else {
            ComposeComponentsKt.CheckboxRow(flag, (Function1) first, (ComposableLambdaImpl) third, (Composer) composer, updated);
        }
        return Unit.INSTANCE;
    }
}
