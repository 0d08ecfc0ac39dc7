/*
 * Composable body of a referral screen, called with a scope, the composer and change flags. It
 * lays out a scrolling column with a header row (a circular back button and a title) and a hint
 * line. Below them comes one of three states: the referral cards when data is present, a spinner
 * while loading, or an error banner with a retry button. Lambdas handed to child composables are
 * remembered in composer slots and rebuilt only when their inputs change.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import android.content.Context;

import com.belvetec.ang.colitu.design.ColituButtonKind;

import java.util.List;

public final class ReferralScreen implements Function3 {
    public final Function0 onBack;
    public final ComposeCoroutine viewModel;
    public final Context context;
    public final MutableState referralState;
    public final MutableState isEligible;
    public final MutableState isLoading;
    public final MutableState errorMessage;

    public ReferralScreen(Function0 clickAction, MutableState mutableState2, MutableState mutableState22, MutableState mutableState23, MutableState mutableState24, ComposeCoroutine actionHolder, Context context) {
        List entries = CityData.supportedLanguages;
        this.onBack = clickAction;
        this.referralState = mutableState2;
        this.isEligible = mutableState22;
        this.isLoading = mutableState23;
        this.errorMessage = mutableState24;
        this.viewModel = actionHolder;
        this.context = context;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        List entries = CityData.supportedLanguages;
        Object scope = o1;
        Composer composer = (Composer) o2;
        int key = (Integer) o3;
        scope.getClass();
        // The composer decides from these two values whether to compose or skip. Example: key 16
        // gives key & 0x11 equal to 16, so changed is false and the skip bit is 0. Key 1 gives 1,
        // so changed is true.
        boolean changed = (key & 0x11) != 16;
        int skipFlag = key & 1;
        ComposerImpl ui = (ComposerImpl) composer;
        if (ui.shouldExecute(skipFlag, changed)) {
            // The modifiers nest in this order: fill the screen, pad for system bars, navigation
            // bars and the IME, make the column scroll, then add inner padding.
            ModifierChain screenModifier = PaddingKt.paddingEach(
                    ScrollKt.verticalScroll(
                            WindowInsetsPaddingKt.imePadding(WindowInsetsPaddingKt.navigationBarsPadding(WindowInsetsPaddingKt.systemBarsPadding(SizeModifiers.fillMaxSize))),
                            ScrollKt.rememberScrollState(ui), true),
                    20.0F, 12.0F, 20.0F, 28.0F);
            MeasurePolicy columnPolicy = MeasurePolicy.columnMeasurePolicy(Arrangement.Top, Alignment.Start, ui, 0);
            int keyHash = Long.hashCode(ui.compoundKeyHash);
            PersistentCompositionLocalMap locals = ui.currentCompositionLocalMap();
            ModifierChain columnModifier = Layouts.materializeModifier(ui, screenModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Constructor;
            // Every layout node here follows the same sequence. It starts a reusable node, creates
            // it while inserting or reuses the existing one otherwise, then sets the measure
            // policy, composition locals, key hash and modifier. end(true) closes it. The composer
            // matches these calls by position, so their order must stay the same on every
            // composition.
            ui.startReusableNode();
            if (ui.inserting) {
                ui.createNode(nodeFactory);
            } else {
                ui.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
            ComposeUpdater.set(ui, setMeasurePolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.SetResolvedCompositionLocals;
            ComposeUpdater.set(ui, setLocals, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
            ComposeUpdater.set(ui, setKeyHash, keyHashValue);
            Function1 resetKey = ComposeUiNode.ApplyOnDeactivatedNodeAssertion;
            ComposeUpdater.reconcile(ui, resetKey);
            Function2 setModifier = ComposeUiNode.SetModifier;
            ComposeUpdater.set(ui, setModifier, columnModifier);

            // Header row: back button and title
            Alignment centerVertically = Alignment.CenterVertically;
            MeasurePolicy rowPolicy = MeasurePolicy.rowMeasurePolicy(Arrangement.Start, centerVertically, ui, 48);
            int rowKeyHash = Long.hashCode(ui.compoundKeyHash);
            PersistentCompositionLocalMap rowLocals = ui.currentCompositionLocalMap();
            IdentityModifier base = IdentityModifier.INSTANCE;
            ModifierChain rowModifier = Layouts.materializeModifier(ui, base);
            ui.startReusableNode();
            if (ui.inserting) {
                ui.createNode(nodeFactory);
            } else {
                ui.useNode();
            }
            ComposeUpdater.set(ui, setMeasurePolicy, rowPolicy);
            ComposeUpdater.set(ui, setLocals, rowLocals);
            ComposeUpdater.setCompositeKeyHash(rowKeyHash, ui, setKeyHash, ui, resetKey);
            ComposeUpdater.set(ui, setModifier, rowModifier);
            ModifierChain backShape = DrawModifiers.clip(SizeModifiers.size(base, 40.0F), Shapes.circle);
            Function0 onBack = this.onBack;
            // The back handler is rebuilt only when onBack changes or the slot still holds the
            // DefaultPlaceholder. Otherwise recompositions reuse the same ClickAction2.
            boolean backChanged = ui.changed(onBack);
            Object backHandler = ui.rememberedValue();
            ComposeStateKey empty = DefaultPlaceholder.INSTANCE;
            if (backChanged || backHandler == empty) {
                backHandler = new ClickAction2(onBack, (byte) 4);
                ui.updateRememberedValue(backHandler);
            }
            ModifierChain backButton = ComposeComponentsKt.pressable(backShape, (Function0) backHandler, 0.0F, 0.0F, ui, 0, 30);
            Alignment center = Alignment.Center;
            MeasurePolicy boxPolicy = MeasurePolicy.boxMeasurePolicy(center, false);
            int boxKeyHash = Long.hashCode(ui.compoundKeyHash);
            PersistentCompositionLocalMap boxLocals = ui.currentCompositionLocalMap();
            ModifierChain boxModifier = Layouts.materializeModifier(ui, backButton);
            ui.startReusableNode();
            if (ui.inserting) {
                ui.createNode(nodeFactory);
            } else {
                ui.useNode();
            }
            ComposeUpdater.set(ui, setMeasurePolicy, boxPolicy);
            ComposeUpdater.set(ui, setLocals, boxLocals);
            ComposeUpdater.setCompositeKeyHash(boxKeyHash, ui, setKeyHash, ui, resetKey);
            ComposeUpdater.set(ui, setModifier, boxModifier);
            Layouts.Icon(IconResources.back, ColorValues.textPrimary, 20.0F, null, CityData.translate("common.back"), ui, 384, 24);
            ui.end(true);
            Layouts.spacer(ui, SizeModifiers.width(base, 8.0F));
            // The title has weight 1, so it fills the row width left after the 40 back box and the
            // 8 spacer.
            ComposeComponentsKt.AppText(CityData.translate("referral.title"), TextStyleDefaults.headline, new WeightModifier(1.0F, true), 0L, null, 0, 0L, null, ui, 0, 248);
            Layouts.endNodeWithSpacer(ui, true, base, 10.0F, ui);

            MutableState referral = this.referralState;
            ReferralInfo state = (ReferralInfo) referral.getValue();
            String hint;
            // With no referral yet, or when describe returns null, the translated row hint is
            // shown instead.
            if (state == null || (hint = ReferralCards.describe(state)) == null) {
                hint = CityData.translate("referral.rowHint");
            }
            ComposeComponentsKt.AppText(hint, TextStyleDefaults.body, PaddingKt.paddingSymmetricDefault(base, 4.0F, 0.0F, 2), 0L, null, 0, 0L, null, ui, 384, 248);
            Layouts.spacer(ui, SizeModifiers.height(base, 18.0F));
            ReferralInfo value = (ReferralInfo) referral.getValue();
            if (value != null) {
                // Each branch opens a replace group with its own key. Switching between loaded,
                // loading and error therefore replaces the group's contents instead of reusing
                // slots from another branch.
                ui.startReplaceGroup(605542);
                MutableState eligibleState = this.isEligible;
                boolean eligible = (Boolean) eligibleState.getValue();
                Context context = this.context;
                // All four actions are keyed on the context and referral instances by identity, so
                // a new ReferralInfo object rebuilds them even if its content is equal.
                boolean contextChanged = ui.changedInstance(context) | ui.changedInstance(value);
                // rememberedValue reads the next slot in order, so these four remember steps must
                // keep their order and count. Inserting one would shift the slots of the rest.
                Object stateAction = ui.rememberedValue();
                if (contextChanged || stateAction == empty) {
                    // Only this first action also receives the eligibility state. The other three
                    // differ only by their kind bytes 3, 4 and 5.
                    stateAction = new ContextStateAction(context, value, eligibleState, (byte) 14);
                    ui.updateRememberedValue(stateAction);
                }
                Function0 firstAction = (Function0) stateAction;
                boolean secondChanged = ui.changedInstance(context) | ui.changedInstance(value);
                Object secondValue = ui.rememberedValue();
                if (secondChanged || secondValue == empty) {
                    secondValue = new ContextAction(context, value, (byte) 3);
                    ui.updateRememberedValue(secondValue);
                }
                Function0 secondAction = (Function0) secondValue;
                boolean thirdChanged = ui.changedInstance(context) | ui.changedInstance(value);
                Object thirdValue = ui.rememberedValue();
                if (thirdChanged || thirdValue == empty) {
                    thirdValue = new ContextAction(context, value, (byte) 4);
                    ui.updateRememberedValue(thirdValue);
                }
                Function0 thirdAction = (Function0) thirdValue;
                boolean fourthChanged = ui.changedInstance(context) | ui.changedInstance(value);
                Object fourthValue = ui.rememberedValue();
                if (fourthChanged || fourthValue == empty) {
                    fourthValue = new ContextAction(context, value, (byte) 5);
                    ui.updateRememberedValue(fourthValue);
                }
                // The loaded content is the code card with the eligibility flag and four actions,
                // then the stats and info cards, with 18 spacers between them.
                ReferralCards.codeCard(value, eligible, firstAction, secondAction, thirdAction, (Function0) fourthValue, ui, 8);
                Layouts.spacer(ui, SizeModifiers.height(base, 18.0F));
                ReferralCards.statsCard(value, ui, 8);
                Layouts.spacer(ui, SizeModifiers.height(base, 18.0F));
                ReferralCards.infoCard(value, ui, 8);
                ui.end(false);
            } else if ((Boolean) this.isLoading.getValue()) {
                ui.startReplaceGroup(-1662523912);
                ModifierChain loadingModifier = PaddingKt.paddingEachDefault(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F, 48.0F, 0.0F, 0.0F, 13);
                MeasurePolicy loadingPolicy = MeasurePolicy.boxMeasurePolicy(center, false);
                int loadingKeyHash = Long.hashCode(ui.compoundKeyHash);
                PersistentCompositionLocalMap loadingLocals = ui.currentCompositionLocalMap();
                ModifierChain loadingBox = Layouts.materializeModifier(ui, loadingModifier);
                ui.startReusableNode();
                if (ui.inserting) {
                    ui.createNode(nodeFactory);
                } else {
                    ui.useNode();
                }
                ComposeUpdater.set(ui, setMeasurePolicy, loadingPolicy);
                ComposeUpdater.set(ui, setLocals, loadingLocals);
                ComposeUpdater.setCompositeKeyHash(loadingKeyHash, ui, setKeyHash, ui, resetKey);
                ComposeUpdater.set(ui, setModifier, loadingBox);
                // The spinner sits centered in a full-width box. end(true) closes that box and
                // end(false) closes the replace group.
                ComposeComponentsKt.LoadingSpinner(32.0F, 0L, ui, 6, 2);
                ui.end(true);
                ui.end(false);
            } else {
                ui.startReplaceGroup(1509533);
                String error = (String) this.errorMessage.getValue();
                // The error text falls back to the generic translation when errorMessage is null.
                ComposeComponentsKt.MessageBanner(error == null ? CityData.translate("err.generic") : error, false, null, ui, 0, 6);
                String retryLabel = AuthScreens.spacerThenText(base, 14.0F, ui, "pricing.retry");
                Object retryAction = ui.rememberedValue();
                // The retry action has no keys, so it is built once on entering this group and
                // then reused. It holds the viewModel seen at that time.
                if (retryAction == empty) {
                    retryAction = new HolderAction(this.viewModel, (byte) 1);
                    ui.updateRememberedValue(retryAction);
                }
                ComposeComponentsKt.AppButton(retryLabel, (Function0) retryAction, null, ColituButtonKind.Secondary, false, null, false, 0.0F, ui, 3120, 244);
                ui.end(false);
            }
            // Closes the outer column node opened at the top.
            ui.end(true);
        } else {
            // When shouldExecute declines, the whole group is skipped and its previous output is
            // kept.
            ui.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
