package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The invite card's share buttons (ComposeLambda5 kind 9 calls it Closeables.actionButton): Chip,
 * moved word for word out of the first commit's Closeables (still out of the build), its names there
 * the stand-in's. ComposeLambda5 kind 7 is its restart block.
 */
public final class ShareChips {
    private ShareChips() {
    }

    /** A 38 dp pill outlined on the surface colour, its text centred on one line; a click runs onClick. */
    public static final void Chip(String text, ModifierChain modifier, Function0 onClick, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1945008765);
        int dirty = changed | (impl.changed(text) ? 4 : 2) | (impl.changed(modifier) ? 32 : 16) | (impl.changedInstance(onClick) ? 256 : 128);
        if (impl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Shape shape = Shapes.pill();
            int textBits = dirty & 0xe;
            // The semantics object is rebuilt only when the text slot reads 4.
            int changedText = textBits == 4 ? 1 : 0;
            Object semantics = impl.rememberedValue();
            if (changedText != 0 || semantics == DefaultPlaceholder.INSTANCE) {
                // ba0 kind 6: a button described by its text, as the home screen's cards are (kinds 7 and 8).
                semantics = new TitleLambda(text, (byte) 6);
                impl.updateRememberedValue(semantics);
            }
            ModifierChain styled = PaddingKt.paddingSymmetricDefault(DrawModifiers.border(DrawModifiers.background(DrawModifiers.clip(SizeModifiers.height(ComposeComponentsKt.pressable(SemanticsModifiers.semantics(modifier, (Function1) semantics), onClick, 0.0F, 0.0F, impl, dirty >> 3 & 0x70, 30),
                    38.0F), shape), ColorValues.surface, Shape.RectangleShape), 1.0F, ColorValues.outline, shape), 6.0F, 0.0F, 2);
            MeasurePolicy boxPolicy = MeasurePolicy.boxMeasurePolicy(Alignment.Center, false);
            int hashCode = Long.hashCode(impl.compoundKeyHash);
            PersistentCompositionLocalMap locals = impl.currentCompositionLocalMap();
            ModifierChain materialized = Layouts.materializeModifier(impl, styled);
            Function0 factory = ComposeUiNode.Constructor;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            ComposeUpdater.set(impl, ComposeUiNode.SetMeasurePolicy, boxPolicy);
            ComposeUpdater.set(impl, ComposeUiNode.SetResolvedCompositionLocals, locals);
            Integer integer = hashCode;
            ComposeUpdater.set(impl, ComposeUiNode.SetCompositeKeyHash, integer);
            ComposeUpdater.reconcile(impl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(impl, ComposeUiNode.SetModifier, materialized);
            TextStyle body = TextStyleDefaults.body;
            long fontSize = TextUnits.sp(13.5);
            ComposeComponentsKt.AppText(text, body, null, 0L, new TextAlign(3), 1, fontSize, null, impl, textBits | 0x1b0000, 140);
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeLambda5(text, modifier, onClick, changed, (byte) 7);
        }
    }
}
