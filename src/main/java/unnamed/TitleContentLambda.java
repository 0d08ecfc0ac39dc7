package unnamed;

import java.util.List;

/**
 * Draws a row holding the flag for title.value at size 26, a 10-wide spacer, and the translated
 * title text.
 */
public final class TitleContentLambda implements qg1 {
    public final ConfigKey title;

    public TitleContentLambda(ConfigKey title) {
        List list = LocaleFormatter.supportedLanguages;
        this.title = title;
    }

    @Override // unnamed.qg1
    public final Object h(Object obj, Object obj2) {
        ComposeBase composeBase = (ComposeBase) obj;
        int flags = ((Number) obj2).intValue();
        th1 composer = (th1) composeBase;
        // Only the low two bits of flags are checked here.
        if (composer.O(flags & 1, (flags & 3) != 2)) {
            RowAlignment alignment = Alignments.center;
            String value = this.title.value;
            List list = LocaleFormatter.supportedLanguages;
            MeasuredLayout rowPolicy = RowLayout.measurePolicy(sp.b, alignment, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            ThemeScope locals = composer.l();
            IdentityModifier modifier = IdentityModifier.INSTANCE;
            ModifierChain modifierChain = zx3.N(composer, modifier);
            ApplierHolder.instance.getClass();
            CompositionLocalDefault nodeFactory = ComposeLocals.nodeFactory;
            composer.a0();
            // The node comes from nodeFactory only when composer.S is set. Otherwise j0 is called.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            ComposeUpdater.set(composer, ComposeLocals.measurePolicySetter, rowPolicy);
            ComposeUpdater.set(composer, ComposeLocals.localsSetter, locals);
            Integer keyHashValue = keyHash;
            ComposeUpdater.set(composer, ComposeLocals.keyHashSetter, keyHashValue);
            ComposeUpdater.apply(composer, ComposeLocals.reuseHook);
            ComposeUpdater.set(composer, ComposeLocals.modifierSetter, modifierChain);
            ComposeComponentsKt.showFlag(value, 26.0f, composer, 48);
            Spacer.show(composer, SizeModifiers.width(modifier, 10.0f));
            ComposeComponentsKt.drawText(LocaleFormatter.translate(value), TextStyleDefaults.defaultStyle, null, 0L, null, 1, 0L, null, composer, 196608, 220);
            composer.p(true);
        } else {
            composer.R();
        }
        return xy3.a;
    }
}
