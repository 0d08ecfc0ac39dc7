/*
 * Emits a scrolling column for a composer: a brand mark, a centered logo box, a kicker box, title
 * and subtitle texts, a glass card holding MfaEnterCodeContent, an optional hint and a back link
 * box. invoke takes the composer from its second argument and the change flags from its third, and
 * ignores the first. isEmailMode picks the title and subtitle keys and drops the hint, and
 * recoveryState picks the subtitle outside email mode. onBack drives the back link, and the
 * remaining fields pass unchanged into the card content.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/** Column content of the MFA screen: logo, titles, the code card, an optional hint and a back button. */
public final class MfaScreenContent implements Function3 {
    public final boolean isEmailMode;
    public final MutableState recoveryState;
    public final SoftwareKeyboardController navigator;
    public final CoroutineScope viewModel;
    public final Function0 onVerify;
    public final Function0 onRecover;
    public final Function1 onBack;
    public final MutableState onSubmit;
    public final MutableState onCancel;
    public final MutableState onHelp;
    public final MutableState onCodeChanged;

    /**
     * recoveryState and the four MutableState callbacks share one type, so swapped arguments still compile;
     * callers must follow this parameter order.
     */
    public MfaScreenContent(
            CoroutineScope viewModel,
            SoftwareKeyboardController navigator,
            Function0 onVerify,
            Function0 onRecover,
            Function1 onBack,
            MutableState recoveryState,
            MutableState onSubmit,
            MutableState onCancel,
            MutableState onHelp,
            MutableState onCodeChanged,
            boolean isEmailMode) {
        List entries = CityData.supportedLanguages;
        this.isEmailMode = isEmailMode;
        this.recoveryState = recoveryState;
        this.navigator = navigator;
        this.viewModel = viewModel;
        this.onVerify = onVerify;
        this.onRecover = onRecover;
        this.onBack = onBack;
        this.onSubmit = onSubmit;
        this.onCancel = onCancel;
        this.onHelp = onHelp;
        this.onCodeChanged = onCodeChanged;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List entries = CityData.supportedLanguages;
        // E.g. flags 16 give 16 & 0x11 = 16, so notSkippable is false, while 17 or 0 make it true;
        // bit 0 alone becomes forceFlag.
        int changed = (Integer) obj3;
        boolean notSkippable = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerImpl composer = (ComposerImpl) obj2;
        // When composer.shouldExecute returns false, no rows are emitted and only composer.skipToGroupEnd() is called.
        if (composer.shouldExecute(forceFlag, notSkippable)) {
            /* Column modifier setup */
            ModifierChain fillModifier = SizeModifiers.fillMaxSize;
            // In the column chain below, modifiers written later wrap inside earlier ones. The
            // insets paddings therefore sit outside the vertical scroll, and the final padding
            // sits inside it and scrolls with the rows.
            boolean limitWidth = OnboardingGate.isTv();
            IdentityModifier base = IdentityModifier.INSTANCE;
            // When OnboardingGate.isTv() is false the widthIn form bounded by 0 and 560 is not applied and base is
            // used as is.
            ModifierChain columnModifier = PaddingKt.paddingEach(ScrollKt.verticalScroll(WindowInsetsPaddingKt.systemBarsPadding(WindowInsetsPaddingKt.navigationBarsPadding(WindowInsetsPaddingKt.imePadding(fillModifier.then(limitWidth ? SizeModifiers.widthIn(IdentityModifier.INSTANCE, 0.0F, 560.0F, 1) : base)))), ScrollKt.rememberScrollState(composer), true),
                    20.0F, 8.0F, 20.0F, 28.0F);
            // Stacks the rows from the top and centers each one horizontally.
            MeasurePolicy columnPolicy = MeasurePolicy.columnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally, composer, 0);
            // Long.hashCode folds the 64-bit key to an int as (int)(v ^ (v >>> 32)); e.g.
            // 0x100000002 gives 3.
            int hash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap locals = composer.currentCompositionLocalMap();
            ModifierChain columnNodeModifier = Layouts.materializeModifier(composer, columnModifier);
            Function0 nodeFactory = ComposeUiNode.Constructor;
            // Each row repeats this sequence: startReusableNode, then createNode with nodeFactory when composer.inserting is set
            // or useNode otherwise, then the policy, locals, hash and modifier setters in that same
            // order.
            composer.startReusableNode();
            // inserting is set when this spot is composed for the first time and a new node must
            // be built by nodeFactory; on later passes useNode reuses the existing node.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.SetMeasurePolicy;
            ComposeUpdater.set(composer, setPolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.SetResolvedCompositionLocals;
            ComposeUpdater.set(composer, setLocals, locals);
            Integer hashValue = hash;
            Function2 setHash = ComposeUiNode.SetCompositeKeyHash;
            ComposeUpdater.set(composer, setHash, hashValue);
            Function1 applyHash = ComposeUiNode.ApplyOnDeactivatedNodeAssertion;
            ComposeUpdater.reconcile(composer, applyHash);
            Function2 setModifier = ComposeUiNode.SetModifier;
            ComposeUpdater.set(composer, setModifier, columnNodeModifier);
            // Drawn first inside the column, ahead of the 36.0F spacer and the logo box.
            ComposeComponentsKt.BrandMark(14.0F, false, 0L, composer, 6);
            Layouts.spacer(composer, SizeModifiers.height(base, 36.0F));
            /* First row: the centered logo */
            ModifierChain logoBoxModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            Alignment center = Alignment.Center;
            MeasurePolicy logoPolicy = MeasurePolicy.boxMeasurePolicy(center, false);
            int hash2 = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap locals2 = composer.currentCompositionLocalMap();
            ModifierChain logoNodeModifier = Layouts.materializeModifier(composer, logoBoxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, setPolicy, logoPolicy);
            ComposeUpdater.set(composer, setLocals, locals2);
            // Later rows pass hash, setHash and applyHash to ComposeUpdater.setCompositeKeyHash
            // instead of the inline set and reconcile calls used for the column.
            ComposeUpdater.setCompositeKeyHash(hash2, composer, setHash, composer, applyHash);
            ComposeUpdater.set(composer, setModifier, logoNodeModifier);
            ComposeComponentsKt.IconCircle(IconResources.appIcon, 72.0F, true, composer, 432, 0);
            Layouts.endNodeWithSpacer(composer, true, base, 18.0F, composer);
            /* Second row: kicker label, title and subtitle */
            ModifierChain kickerBoxModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            MeasurePolicy kickerPolicy = MeasurePolicy.boxMeasurePolicy(center, false);
            int hash3 = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap locals3 = composer.currentCompositionLocalMap();
            ModifierChain kickerNodeModifier = Layouts.materializeModifier(composer, kickerBoxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, setPolicy, kickerPolicy);
            ComposeUpdater.set(composer, setLocals, locals3);
            ComposeUpdater.setCompositeKeyHash(hash3, composer, setHash, composer, applyHash);
            ComposeUpdater.set(composer, setModifier, kickerNodeModifier);
            // The pill text comes from the mfa.kicker key and is looked up again on each
            // composition.
            ComposeComponentsKt.TagPill(CityData.lookupTranslation("mfa.kicker"), false, true, composer, 384, 2);
            Layouts.endNodeWithSpacer(composer, true, base, 14.0F, composer);
            boolean emailMode = isEmailMode;
            // E.g. isEmailMode true shows mfa.emailTitle and false shows mfa.title; the style is
            // the body style copied with two spOf values, 30 and 34.
            ComposeComponentsKt.AppText(CityData.lookupTranslation(emailMode ? "mfa.emailTitle" : "mfa.title"),
                    TextStyle.copy(TextStyleDefaults.body, 0L, TextUnits.spOf(30), null, 0L, 0, TextUnits.spOf(34), 16646141), SizeModifiers.fillMaxWidth(base, 1.0F), 0L, new TextAlign(3), 0,
                    0L, null, composer, 384, 232);
            // Gaps between rows are fixed spacers: 36.0F after the brand mark, 8.0F between title
            // and subtitle, 22.0F before the card and 12.0F around the hint.
            Layouts.spacer(composer, SizeModifiers.height(base, 8.0F));
            // Reading recovery.getValue() during composition makes this content recompose when
            // recoveryState changes, which updates the subtitle.
            MutableState recovery = recoveryState;
            // The email body takes priority; mfa.subRecovery is shown only outside email mode when
            // (Boolean) recovery.getValue() is true.
            ComposeComponentsKt.AppText(CityData.lookupTranslation(emailMode ? "mfa.emailBody" : (Boolean) recovery.getValue() ? "mfa.subRecovery" : "mfa.sub"), TextStyleDefaults.body,
                    PaddingKt.paddingSymmetricDefault(SizeModifiers.fillMaxWidth(base, 1.0F), 8.0F, 0.0F, 2), 0L, new TextAlign(3), 0, 0L, null, composer, 384, 232);
            Layouts.spacer(composer, SizeModifiers.height(base, 22.0F));
            /* Third row: the card with the code entry */
            PaddingValues cardPadding = new PaddingValues(18.0F, 18.0F, 18.0F, 20.0F);
            // back is read once and used both in the card content and for the back link, so both
            // see the same onBack.
            Function1 back = onBack;
            // MfaEnterCodeContent takes onSubmit before recovery, the reverse of this class's
            // constructor; both are MutableState, so a swap would still compile.
            ComposeComponentsKt.GlassCard(0.0F, 1572912, 61, ComposableLambdaImpl.rememberComposableLambda(1715415874, new MfaEnterCodeContent(viewModel, navigator, onVerify, onRecover, back, onSubmit, recovery, onCancel, onHelp, onCodeChanged, emailMode), composer), composer, null,
                    null, cardPadding, false);
            // Both branches end with exactly one composer.end(false); keep that pairing when
            // changing either branch.
            if (!emailMode) {
                // Only outside email mode does the hint appear, with a 12.0F spacer before it and
                // the caption style.
                Layouts.spacerGroup(composer, 916199537, base, 12.0F, composer);
                ComposeComponentsKt.AppText(CityData.lookupTranslation("mfa.hint"), TextStyleDefaults.caption, PaddingKt.paddingSymmetricDefault(SizeModifiers.fillMaxWidth(base, 1.0F), 12.0F, 0.0F, 2), 0L, new TextAlign(3), 0, 0L, null, composer,
                        384, 232);
                composer.end(false);
            } else {
                // The email branch opens its own empty group under 916389815, a different key from
                // the 916199537 passed to spacerGroup. This lets the composer tell the two
                // branches apart when isEmailMode flips.
                composer.startReplaceGroup(916389815);
                composer.end(false);
            }
            // Runs in both modes, so the back link always sits 12.0F below either the hint or the
            // card.
            Layouts.spacer(composer, SizeModifiers.height(base, 12.0F));
            /* Final row: back button */
            ModifierChain backBoxModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
            MeasurePolicy backPolicy = MeasurePolicy.boxMeasurePolicy(center, false);
            int hash4 = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap locals4 = composer.currentCompositionLocalMap();
            ModifierChain backNodeModifier = Layouts.materializeModifier(composer, backBoxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, setPolicy, backPolicy);
            ComposeUpdater.set(composer, setLocals, locals4);
            ComposeUpdater.setCompositeKeyHash(hash4, composer, setHash, composer, applyHash);
            ComposeUpdater.set(composer, setModifier, backNodeModifier);
            String backLabel = CityData.lookupTranslation("mfa.back");
            // The click object is rebuilt only when composer.changed(back) reports a change or the slot
            // still holds DefaultPlaceholder.INSTANCE, so the button keeps the same instance while onBack is unchanged.
            boolean backChanged = composer.changed(back);
            Object backClick = composer.rememberedValue();
            if (backChanged || backClick == DefaultPlaceholder.INSTANCE) {
                backClick = new CallbackLambda(back, (byte) 1);
                composer.updateRememberedValue(backClick);
            }
            ComposeComponentsKt.LinkButton(backLabel, (Function0) backClick, null, null, 0L, composer, 0, 28);
            // These two ends pair with the back box's startReusableNode and then the column's, in
            // that order; any row added between them needs its own matching end.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
