/*
 * Empty modifier chain: apply returns the initial value untouched, matches accepts any predicate,
 * and then returns the other chain as is, making it the identity for chaining.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IdentityModifier implements ModifierChain {
    public static final IdentityModifier INSTANCE = new IdentityModifier();

    @Override
    public final Object apply(Function2 operation, Object obj) {
        return obj;
    }

    @Override
    public final boolean matches(Function1 predicate) {
        return true;
    }

    @Override
    public final ModifierChain then(ModifierChain modifierChain) {
        return modifierChain;
    }

    @Override
    public final String toString() {
        return "Modifier";
    }
}
