/*
 * Draws one of two settings sections, chosen by the variant byte. Variant 0 lays out a column of
 * three link buttons for terms, privacy and website. Any other value lays out a flow row of icon
 * choices backed by remembered state, followed by a spacer and a note. Both branches run only when
 * the changed bits and shouldExecute allow it, and otherwise skip their group. Remembered slots
 * are read in call order, so the order of rememberedValue calls within a branch has to stay the
 * same between runs.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import android.content.Context;

import java.util.List;

public final class SettingsLinksContent implements Function2 {
    /**
     * Chooses the branch in invoke: only 0 has its own case, and every other value takes the
     * default branch.
     */
    public final byte variant;
    public final Context context;

    public SettingsLinksContent(Context context, byte variant) {
        this.variant = variant;
        switch (variant) {
            default:
                {
                    List languages = CityData.supportedLanguages;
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
        // This is the sentinel that rememberedValue returns for a slot that has not been filled
        // yet.
        Object empty = DefaultPlaceholder.INSTANCE;
        Context context = this.context;
        boolean z = false;
        switch (variant) {
            case 0:
                {
                    List languages = CityData.supportedLanguages;
                    Composer composeBase = (Composer) obj;
                    int changed = (Integer) obj2;
                    // Worked example: changed 2 or 6 gives (changed & 3) == 2, so shouldRun is
                    // false; changed 3 gives true. Bit 0 is passed separately as force.
                    boolean shouldRun = (changed & 3) != 2;
                    int force = changed & 1;
                    ComposerImpl composer = (ComposerImpl) composeBase;
                    if (composer.shouldExecute(force, shouldRun)) {
                        // Column holding the terms, privacy and website links
                        ModifierChain fillModifier = SizeModifiers.fillMaxWidth(identityModifier, 1.0F);
                        // Children are spaced 18 apart and start-aligned, and the column fills the
                        // full width.
                        MeasurePolicy measurePolicy = MeasurePolicy.columnMeasurePolicy(
                                new Arrangement(18.0F, true, new AlignmentLambda((byte) 28)), Alignment.Start, composer, 6);
                        // The composer's compound key hash is folded to an int and set on the node
                        // below.
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        PersistentCompositionLocalMap locals = composer.currentCompositionLocalMap();
                        ModifierChain materialized = Layouts.materializeModifier(composer, fillModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 factory = ComposeUiNode.Constructor;
                        // A new node is created while inserting; otherwise the node already at
                        // this position is reused. The setters that follow apply the measure
                        // policy, locals, key hash and modifier to that node.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy);
                        ComposeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, locals);
                        Integer integer = hashCode;
                        ComposeUpdater.set(composer, ComposeUiNode.SetCompositeKeyHash, integer);
                        ComposeUpdater.reconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
                        ComposeUpdater.set(composer, ComposeUiNode.SetModifier, materialized);
                        String termsText = CityData.lookupTranslation("settings.terms");
                        // Each handler is rebuilt when the context has changed or its slot is
                        // still empty, so a new context yields new handlers while an unchanged one
                        // keeps the remembered instance.
                        boolean termsChanged = composer.changed(context);
                        Object termsAction = composer.rememberedValue();
                        if (termsChanged || termsAction == empty) {
                            // Bytes 9, 10 and 11 go with the terms, privacy and website labels
                            // respectively, and each handler is kept in its own slot.
                            termsAction = new HelpLinkHandler(context, (byte) 9, false);
                            composer.updateRememberedValue(termsAction);
                        }
                        ComposeComponentsKt.LinkButton(termsText, (Function0) termsAction, null, null, 0L, composer, 0, 28);
                        String privacyText = CityData.lookupTranslation("settings.privacy");
                        boolean privacyChanged = composer.changed(context);
                        Object privacyAction = composer.rememberedValue();
                        if (privacyChanged || privacyAction == empty) {
                            privacyAction = new HelpLinkHandler(context, (byte) 10, false);
                            composer.updateRememberedValue(privacyAction);
                        }
                        ComposeComponentsKt.LinkButton(privacyText, (Function0) privacyAction, null, null, 0L, composer, 0, 28);
                        String websiteText = CityData.lookupTranslation("settings.website");
                        boolean websiteChanged = composer.changed(context);
                        Object websiteAction = composer.rememberedValue();
                        if (websiteChanged || websiteAction == empty) {
                            websiteAction = new HelpLinkHandler(context, (byte) 11, false);
                            composer.updateRememberedValue(websiteAction);
                        }
                        ComposeComponentsKt.LinkButton(websiteText, (Function0) websiteAction, null, null, 0L, composer, 0, 28);
                        // Closes the node opened by startReusableNode, after all three buttons
                        // have been emitted inside it.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Any variant other than 0 lands here, because the constructor stores the byte without
            // checking it.
            default:
                {
                    List languages = CityData.supportedLanguages;
                    Composer composeBase = (Composer) obj;
                    int changed = (Integer) obj2;
                    boolean shouldRun = (changed & 3) != 2 ? true : z;
                    int force = changed & 1;
                    ComposerImpl composer = (ComposerImpl) composeBase;
                    if (composer.shouldExecute(force, shouldRun)) {
                        // Remembered state seeded once from the context
                        Object state = composer.rememberedValue();
                        // The state is created only when its slot is empty. AppIconManager.chosen is not
                        // run again later, even if the context changes.
                        if (state == empty) {
                            state = SnapshotStateKt.mutableStateOf(AppIconManager.chosen(context));
                            composer.updateRememberedValue(state);
                        }
                        MutableState mutableValue = (MutableState) state;
                        // Icon choices flow in rows with a spacing of 14 both across and down. The
                        // remembered content lambda receives the shared MutableState that was
                        // seeded above.
                        Layouts.FlowRow(null, new Arrangement(14.0F, true, new AlignmentLambda((byte) 29)),
                                new Arrangement(14.0F, true, new AlignmentLambda((byte) 29)),
                                null, 0, 0, ComposableLambdaImpl.rememberComposableLambda(-1969671803, new ComposeContentLambda(mutableValue, (byte) 1), composer),
                                composer, 1573296);
                        // A spacer 10 high separates the icons from the muted caption note, which
                        // is set at 11.5 sp.
                        Layouts.Spacer(SizeModifiers.height(identityModifier, 10.0F), composer, 6);
                        ComposeComponentsKt.AppText(CityData.lookupTranslation("passport.id.iconNote"),
                                TextStyleDefaults.caption, null, ColorValues.textMuted, null, 0, TextUnits.sp(11.5),
                                null, composer, 1572864, 180);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
