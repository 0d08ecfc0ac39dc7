/*
 * Composable body that binds the stored provider to ColorSchemeKey.local. It then composes a
 * WrappedContent built from key, enabled, modifier and callback inside that binding. Nothing is
 * composed when the composer's O check fails.
 */
package unnamed;

public final class CompositionWrapper implements qg1 {
    public final ValueProvider provider;
    public final long key;
    public final boolean enabled;
    public final ModifierChain modifier;
    public final IconAsset callback;

    public CompositionWrapper(
            ValueProvider provider,
            long key,
            boolean enabled,
            ModifierChain modifier,
            IconAsset callback) {
        this.provider = provider;
        this.key = key;
        this.enabled = enabled;
        this.modifier = modifier;
        this.callback = callback;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        ComposeBase composer = (ComposeBase) obj;
        int changed = (Integer) obj2;
        // The second flag passed to O is true whenever the low two bits of changed are not 2. For
        // example, changed = 2 gives false and changed = 1 gives true. The lowest bit is passed
        // separately.
        boolean skipping = (changed & 3) != 2;
        int defaultsInvalid = changed & 1;
        th1 impl = (th1) composer;
        // When O returns false, only R is called and no content is built.
        if (!impl.O(defaultsInvalid, skipping)) {
            impl.R();
        } else {
            PassportComposeUtils.provideState(
                    ColorSchemeKey.local.bind(this.provider),
                    EnumEntriesFactory.wrapLambda(
                            1260045569,
                            new WrappedContent(
                                    this.key,
                                    this.enabled,
                                    this.modifier,
                                    this.callback),
                            impl),
                    impl,
                    56);
        }
        return xy3.a;
    }
}
