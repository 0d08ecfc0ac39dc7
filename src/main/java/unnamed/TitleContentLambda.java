/*
 * Composes a row node by hand: it takes the measure policy, locals, key hash and modifier, creates
 * or reuses the node, sets those values on it, then adds the children and closes the node.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Draws a row holding the flag for title.name at size 26, a 10-wide spacer, and the translated
 * title text.
 */
public final class TitleContentLambda implements Function2 {
    public final ConfigKey title;

    public TitleContentLambda(ConfigKey title) {
        List list = CityData.supportedLanguages;
        this.title = title;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composeBase = (Composer) obj;
        int flags = ((Number) obj2).intValue();
        ComposerImpl composer = (ComposerImpl) composeBase;
        // When the flags show nothing needs redrawing, nothing is emitted here and skipToGroupEnd
        // is called instead.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            Alignment alignment = Alignment.CenterVertically;
            String value = this.title.name;
            List list = CityData.supportedLanguages;
            // The row keeps its children in order from the start and centers them vertically.
            MeasurePolicy rowPolicy = MeasurePolicy.rowMeasurePolicy(Arrangement.Start, alignment, composer, 48);
            // The composer's compound key hash is written to the node below as its key hash.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap locals = composer.currentCompositionLocalMap();
            IdentityModifier modifier = IdentityModifier.INSTANCE;
            ModifierChain modifierChain = Layouts.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Constructor;
            composer.startReusableNode();
            // The node comes from nodeFactory only when composer.inserting is set. Otherwise useNode is called.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // These setters run after the node has been created or reused, and before the children
            // are emitted.
            ComposeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, rowPolicy);
            ComposeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, locals);
            Integer keyHashValue = keyHash;
            ComposeUpdater.set(composer, ComposeUiNode.SetCompositeKeyHash, keyHashValue);
            ComposeUpdater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composer, ComposeUiNode.SetModifier, modifierChain);
            ComposeComponentsKt.CountryFlag(value, 26.0f, composer, 48);
            Layouts.spacer(composer, SizeModifiers.width(modifier, 10.0f));
            // The text is the translation of the same name used to pick the flag.
            ComposeComponentsKt.AppText(CityData.translate(value), TextStyleDefaults.body, null, 0L, null, 1, 0L, null, composer, 196608, 220);
            // Passing true closes the reusable node group opened above.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
