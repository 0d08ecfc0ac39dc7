package unnamed;
import kotlin.Unit;

import android.content.Context;

import java.util.List;

/**
 * Referral screen body. It draws a scrolling column with a header and a hint. Below those it shows
 * the referral cards, a loading indicator, or an error with retry.
 */
public final class ReferralScreen implements Composable3 {
    public final ClickAction onBack;
    public final ActionHolder viewModel;
    public final Context context;
    public final MutableState2 referralState;
    public final MutableState2 isEligible;
    public final MutableState2 isLoading;
    public final MutableState2 errorMessage;

    public ReferralScreen(ClickAction clickAction, MutableState2 mutableState2, MutableState2 mutableState22, MutableState2 mutableState23, MutableState2 mutableState24, ActionHolder actionHolder, Context context) {
        List entries = CityData.entries;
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
        List entries = CityData.entries;
        LayoutScope scope = (LayoutScope) o1;
        Composer composer = (Composer) o2;
        int key = (Integer) o3;
        scope.getClass();
        boolean changed = (key & 0x11) != 16;
        int skipFlag = key & 1;
        UiComposer ui = (UiComposer) composer;
        // When no recomposition is needed, the whole body is skipped through skipToGroupEnd.
        if (ui.shouldRecompose(skipFlag, changed)) {
            // Status bar, navigation bar and IME insets are applied before the vertical scroll.
            // The 20/12/20/28 padding then goes on the outside.
            Modifier screenModifier = AppCompatResources.padding(
                    ScrollModifiers.verticalScroll(
                            SystemUi.imePadding(SystemUi.navigationBarsPadding(SystemUi.statusBarsPadding(SizeModifiers.fillMaxSize))),
                            ScrollModifiers.rememberScrollState(ui), true),
                    20.0F, 12.0F, 20.0F, 28.0F);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, ClassProvider2.startAlignment, ui, 0);
            int keyHash = Long.hashCode(ui.compoundKeyHash);
            LocalsMap locals = ui.currentLocals();
            Modifier columnModifier = AppCompatResources.materialize(ui, screenModifier);
            ComposeNodes.companion.getClass();
            ComposeComponentsLocal nodeFactory = ComposeLocals.nodeFactory;
            // Every node here follows the same steps: start, create or reuse, then set policy,
            // locals, key hash and modifier. The steps must run in the same order on every
            // composition.
            ui.startNode();
            if (ui.inserting) {
                ui.createNode(nodeFactory);
            } else {
                ui.useNode();
            }
            SetterKey setMeasurePolicy = ComposeLocals.setMeasurePolicy;
            ComposeUpdater.set(ui, setMeasurePolicy, columnPolicy);
            SetterKey setLocals = ComposeLocals.setLocals;
            ComposeUpdater.set(ui, setLocals, locals);
            Integer keyHashValue = keyHash;
            SetterKey setKeyHash = ComposeLocals.setKeyHash;
            ComposeUpdater.set(ui, setKeyHash, keyHashValue);
            ResetKey resetKey = ComposeLocals.resetKey;
            ComposeUpdater.apply(ui, resetKey);
            SetterKey setModifier = ComposeLocals.setModifier;
            ComposeUpdater.set(ui, setModifier, columnModifier);

            // Header row: back button and title
            VerticalArrangement centerVertically = ClassProvider2.centerVertically;
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, centerVertically, ui, 48);
            int rowKeyHash = Long.hashCode(ui.compoundKeyHash);
            LocalsMap rowLocals = ui.currentLocals();
            IdentityModifier base = IdentityModifier.INSTANCE;
            Modifier rowModifier = AppCompatResources.materialize(ui, base);
            ui.startNode();
            if (ui.inserting) {
                ui.createNode(nodeFactory);
            } else {
                ui.useNode();
            }
            ComposeUpdater.set(ui, setMeasurePolicy, rowPolicy);
            ComposeUpdater.set(ui, setLocals, rowLocals);
            TextUtils2.applyKeyHash(rowKeyHash, ui, setKeyHash, ui, resetKey);
            ComposeUpdater.set(ui, setModifier, rowModifier);
            Modifier backShape = HashUtils.clip(SizeModifiers.size(base, 40.0F), PaddingValues.DEFAULT);
            ClickAction onBack = this.onBack;
            // The back click wrapper is rebuilt only when onBack changes or nothing is remembered
            // yet. Otherwise the remembered wrapper is reused.
            boolean backChanged = ui.changed(onBack);
            Object backHandler = ui.rememberedValue();
            ComposeStateKey empty = ApplierHolder.EMPTY;
            if (backChanged || backHandler == empty) {
                backHandler = new ClickAction2(onBack, (byte) 4);
                ui.updateRememberedValue(backHandler);
            }
            Modifier backButton = Buttons.clickable(backShape, (ClickAction) backHandler, 0.0F, 0.0F, ui, 0, 30);
            ColorValues center = ClassProvider2.center;
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(center, false);
            int boxKeyHash = Long.hashCode(ui.compoundKeyHash);
            LocalsMap boxLocals = ui.currentLocals();
            Modifier boxModifier = AppCompatResources.materialize(ui, backButton);
            ui.startNode();
            if (ui.inserting) {
                ui.createNode(nodeFactory);
            } else {
                ui.useNode();
            }
            ComposeUpdater.set(ui, setMeasurePolicy, boxPolicy);
            ComposeUpdater.set(ui, setLocals, boxLocals);
            TextUtils2.applyKeyHash(boxKeyHash, ui, setKeyHash, ui, resetKey);
            ComposeUpdater.set(ui, setModifier, boxModifier);
            SystemUi.icon(ComposeResources.backArrow, ColorUtils.defaultTint, 20.0F, null, null, ui, 384, 24);
            // Closes the back-button box; the header row stays open for the spacer and title.
            ui.end(true);
            Spacer.place(ui, SizeModifiers.width(base, 8.0F));
            Buttons.text(CityData.translate("referral.title"), TextStyleDefaults.title, new ColorPainter(1.0F, true), 0L, null, 0, 0L, null, ui, 0, 248);
            TextUtils2.endWithSpacer(ui, true, base, 10.0F, ui);

            ReadableState referral = this.referralState;
            ReferralState state = (ReferralState) referral.getValue();
            String hint;
            // Falls back to the translated "referral.rowHint" text when there is no state or
            // describe returns null.
            if (state == null || (hint = ConstantResult.describe(state)) == null) {
                hint = CityData.translate("referral.rowHint");
            }
            Buttons.text(hint, TextStyleDefaults.body, AppCompatResources.paddingSymmetric(base, 4.0F, 0.0F, 2), 0L, null, 0, 0L, null, ui, 384, 248);
            Spacer.place(ui, SizeModifiers.height(base, 18.0F));
            ReferralState value = (ReferralState) referral.getValue();
            if (value != null) {
                // Each of the three branches opens its own keyed group, so switching between them
                // replaces the content rather than reusing its slots.
                ui.startGroup(605542);
                ReadableState eligibleState = this.isEligible;
                boolean eligible = (Boolean) eligibleState.getValue();
                Context context = this.context;
                // All four actions are keyed on context and value. They are remembered in a fixed
                // order, and that order must stay the same across compositions.
                boolean contextChanged = ui.changedInstance(context) | ui.changedInstance(value);
                Object stateAction = ui.rememberedValue();
                if (contextChanged || stateAction == empty) {
                    // The first action receives the eligibility state holder, not the boolean read
                    // above.
                    stateAction = new ContextStateAction(context, value, eligibleState, (byte) 14);
                    ui.updateRememberedValue(stateAction);
                }
                ClickAction firstAction = (ClickAction) stateAction;
                boolean secondChanged = ui.changedInstance(context) | ui.changedInstance(value);
                Object secondValue = ui.rememberedValue();
                if (secondChanged || secondValue == empty) {
                    secondValue = new ContextAction(context, value, (byte) 3);
                    ui.updateRememberedValue(secondValue);
                }
                ClickAction secondAction = (ClickAction) secondValue;
                boolean thirdChanged = ui.changedInstance(context) | ui.changedInstance(value);
                Object thirdValue = ui.rememberedValue();
                if (thirdChanged || thirdValue == empty) {
                    thirdValue = new ContextAction(context, value, (byte) 4);
                    ui.updateRememberedValue(thirdValue);
                }
                ClickAction thirdAction = (ClickAction) thirdValue;
                boolean fourthChanged = ui.changedInstance(context) | ui.changedInstance(value);
                Object fourthValue = ui.rememberedValue();
                if (fourthChanged || fourthValue == empty) {
                    fourthValue = new ContextAction(context, value, (byte) 5);
                    ui.updateRememberedValue(fourthValue);
                }
                // The four remembered actions are passed in order after the value and eligible
                // flag.
                ConstantResult.codeCard(value, eligible, firstAction, secondAction, thirdAction, (ClickAction) fourthValue, ui, 8);
                Spacer.place(ui, SizeModifiers.height(base, 18.0F));
                ConstantResult.statsCard(value, ui, 8);
                Spacer.place(ui, SizeModifiers.height(base, 18.0F));
                ConstantResult.infoCard(value, ui, 8);
                ui.end(false);
            } else if ((Boolean) this.isLoading.getValue()) {
                ui.startGroup(-1662523912);
                Modifier loadingModifier = AppCompatResources.paddingWithDefaults(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F, 48.0F, 0.0F, 0.0F, 13);
                MeasurePolicy loadingPolicy = BoxLayout.measurePolicy(center, false);
                int loadingKeyHash = Long.hashCode(ui.compoundKeyHash);
                LocalsMap loadingLocals = ui.currentLocals();
                Modifier loadingBox = AppCompatResources.materialize(ui, loadingModifier);
                ui.startNode();
                if (ui.inserting) {
                    ui.createNode(nodeFactory);
                } else {
                    ui.useNode();
                }
                ComposeUpdater.set(ui, setMeasurePolicy, loadingPolicy);
                ComposeUpdater.set(ui, setLocals, loadingLocals);
                TextUtils2.applyKeyHash(loadingKeyHash, ui, setKeyHash, ui, resetKey);
                ComposeUpdater.set(ui, setModifier, loadingBox);
                Buttons.progressIndicator(32.0F, 0L, ui, 6, 2);
                // The first end closes the loading box node, the second closes the branch group.
                ui.end(true);
                ui.end(false);
            } else {
                ui.startGroup(1509533);
                String error = (String) this.errorMessage.getValue();
                // A null error message falls back to the translated "err.generic" text.
                Buttons.errorText(error == null ? CityData.translate("err.generic") : error, false, null, ui, 0, 6);
                String retryLabel = TextUtils2.spacedLabel(base, 14.0F, ui, "pricing.retry");
                // The retry action has no change keys, so it is created once and keeps the first
                // viewModel it captured.
                Object retryAction = ui.rememberedValue();
                if (retryAction == empty) {
                    retryAction = new HolderAction(this.viewModel, (byte) 1);
                    ui.updateRememberedValue(retryAction);
                }
                Buttons.button(retryLabel, (ClickAction) retryAction, null, ButtonStyle.Secondary, false, null, false, 0.0F, ui, 3120, 244);
                ui.end(false);
            }
            // Closes the outer column node.
            ui.end(true);
        } else {
            ui.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
