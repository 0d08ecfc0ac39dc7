package unnamed;

/**
 * Neutral ModifierChain. apply returns its input, matches accepts every predicate, and then
 * returns the other chain unchanged.
 */
public final class IdentityModifier implements ModifierChain {
    public static final IdentityModifier INSTANCE = new IdentityModifier();

    @Override
    public final Object apply(qg1 operation, Object obj) {
        return obj;
    }

    @Override
    public final boolean matches(cg1 predicate) {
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
