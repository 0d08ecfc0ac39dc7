package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import android.content.Context;

import java.util.List;

/**
 * Composable content with two bodies chosen by variant: 0 draws the column of terms, privacy and
 * website links, and any other value draws the flow row with a note. Both return Unit.
 */
public final class SettingsLinksContent implements Function2 {
    public final byte variant;
    public final Context context;

    public SettingsLinksContent(Context context, byte variant) {
        this.variant = variant;
        // Only the default branch exists, so every variant stores the context the same way. The
        // supportedLanguages read is discarded.
        switch (variant) {
            default:
                {
                    List languages = LocaleFormatter.supportedLanguages;
                    this.context = context;
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        IdentityModifier identityModifier = IdentityModifier.INSTANCE;
        PlaceholderKey empty = ComposerKeys.EMPTY;
        Context context = this.context;
        boolean z = false;
        switch (variant) {
            case 0:
                {
                    List languages = LocaleFormatter.supportedLanguages;
                    ComposeBase composeBase = (ComposeBase) obj;
                    int changed = (Integer) obj2;
                    // The low two bits of changed decide whether this body may be skipped. It can
                    // skip only when they are exactly 2. For example, 2 gives shouldRun false and
                    // force 0, while 3 gives shouldRun true and force 1.
                    boolean shouldRun = (changed & 3) != 2;
                    int force = changed & 1;
                    ComposerImpl composer = (ComposerImpl) composeBase;
                    if (composer.shouldCompose(force, shouldRun)) {
                        // Column holding the terms, privacy and website links
                        UiModifier fillModifier = SizeModifiers.fillWidth(identityModifier, 1.0F);
                        MeasurePolicy measurePolicy = ColumnLayouts.columnMeasurePolicy(
                                new SpacedArrangement(18.0F, true, new AlignmentSelector((byte) 28)), Alignments.START, composer, 6);
                        // This hash is written to the node through SET_COMPOSITE_KEY_HASH below.
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalValues locals = composer.currentLocals();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, fillModifier);
                        UiNodeFactory.COMPANION.getClass();
                        NodeFactory factory = UiNodeSetters.CONSTRUCTOR;
                        // startNode must be matched by the endNode(true) after the three link
                        // rows. A new node is created only while inserting; otherwise the existing
                        // node is reused.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // The measure policy, locals and key hash are set before ON_ATTACH runs,
                        // and the modifier is set after it.
                        NodeUpdater.set(composer, UiNodeSetters.SET_MEASURE_POLICY, measurePolicy);
                        NodeUpdater.set(composer, UiNodeSetters.SET_LOCALS, locals);
                        Integer integer = hashCode;
                        NodeUpdater.set(composer, UiNodeSetters.SET_COMPOSITE_KEY_HASH, integer);
                        NodeUpdater.apply(composer, UiNodeSetters.ON_ATTACH);
                        NodeUpdater.set(composer, UiNodeSetters.SET_MODIFIER, materialized);
                        String termsText = LocaleFormatter.lookupTranslation("settings.terms");
                        // Each rememberedValue call reads the next slot, so the terms, privacy and
                        // website blocks must keep this order. An action is rebuilt only when the
                        // context changed or its slot is still empty.
                        boolean termsChanged = composer.changed(context);
                        Object termsAction = composer.rememberedValue();
                        if (termsChanged || termsAction == empty) {
                            termsAction = new HelpLinkHandler(context, (byte) 9, false);
                            composer.updateRememberedValue(termsAction);
                        }
                        TextComponents.linkRow(termsText, (Callback) termsAction, null, null, 0L, composer, 0, 28);
                        String privacyText = LocaleFormatter.lookupTranslation("settings.privacy");
                        boolean privacyChanged = composer.changed(context);
                        Object privacyAction = composer.rememberedValue();
                        if (privacyChanged || privacyAction == empty) {
                            privacyAction = new HelpLinkHandler(context, (byte) 10, false);
                            composer.updateRememberedValue(privacyAction);
                        }
                        TextComponents.linkRow(privacyText, (Callback) privacyAction, null, null, 0L, composer, 0, 28);
                        String websiteText = LocaleFormatter.lookupTranslation("settings.website");
                        boolean websiteChanged = composer.changed(context);
                        Object websiteAction = composer.rememberedValue();
                        if (websiteChanged || websiteAction == empty) {
                            websiteAction = new HelpLinkHandler(context, (byte) 11, false);
                            composer.updateRememberedValue(websiteAction);
                        }
                        TextComponents.linkRow(websiteText, (Callback) websiteAction, null, null, 0L, composer, 0, 28);
                        composer.endNode(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    List languages = LocaleFormatter.supportedLanguages;
                    ComposeBase composeBase = (ComposeBase) obj;
                    int changed = (Integer) obj2;
                    // z is always false here, so this matches the skip test in variant 0.
                    boolean shouldRun = (changed & 3) != 2 ? true : z;
                    int force = changed & 1;
                    ComposerImpl composer = (ComposerImpl) composeBase;
                    if (composer.shouldCompose(force, shouldRun)) {
                        // Remembered state seeded once from the context
                        Object state = composer.rememberedValue();
                        // The state is created only when its slot is empty. ItemLoader.load is not
                        // run again later, even if the context changes.
                        if (state == empty) {
                            state = StateFactory.mutableStateOf(ItemLoader.load(context));
                            composer.updateRememberedValue(state);
                        }
                        MutableValue mutableValue = (MutableValue) state;
                        // The item lambda is remembered under a fixed key and reads items through
                        // the shared mutable state.
                        FlowLayouts.flowRow(null, new SpacedArrangement(14.0F, true, new AlignmentSelector((byte) 29)),
                                new SpacedArrangement(14.0F, true, new AlignmentSelector((byte) 29)),
                                null, 0, 0, ComposableLambdas.rememberLambda(-1969671803, new ItemListContent(mutableValue, (byte) 1), composer),
                                composer, 1573296);
                        TextComponents.text(SharedUtils.spacedTranslation(identityModifier, 10.0F, composer, "passport.id.iconNote"),
                                TextColors.MUTED, null, TextStyles.NOTE, null, 0, DpUnits.sp(11.5),
                                null, composer, 1572864, 180);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
