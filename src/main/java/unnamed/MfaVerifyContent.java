/*
 * Renders the body of a multi-factor code screen inside a column: a code field, an optional error
 * banner, a submit button and, outside verify-code mode, a link that switches between app codes
 * and recovery codes. All mutable state comes from the caller as MutableState objects, and the
 * handlers built here capture those same objects. Each handler sits in its own remembered slot and
 * is rebuilt when the model, scope or one of the three callbacks changes.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;

import java.util.List;

/**
 * Holds only references. Every value shown is read from the MutableStates on each invoke, so the
 * caller owns and updates them.
 */
public final class MfaVerifyContent implements Function2 {
    public final CoroutineScope scope;
    public final SoftwareKeyboardController model;
    public final Function0 onVerify;
    public final Function0 onRecover;
    public final Function1 onCodeChange;
    /**
     * When true, the field label uses verify.code and the toggle row is left out.
     */
    public final boolean verifyCodeMode;
    public final MutableState codeState;
    public final MutableState recoveryState;
    public final MutableState useAppState;
    public final MutableState loadingState;
    public final MutableState submitState;

    public MfaVerifyContent(CoroutineScope coroutineScope, SoftwareKeyboardController viewStateHelper, Function0 onVerify, Function0 onRecover, Function1 onCodeChange, MutableState codeState, MutableState recoveryState, MutableState useAppState, MutableState loadingState, MutableState submitState, boolean verifyCodeMode) {
        List entries = CityData.supportedLanguages;
        this.scope = coroutineScope;
        this.model = viewStateHelper;
        this.onVerify = onVerify;
        this.onRecover = onRecover;
        this.onCodeChange = onCodeChange;
        this.verifyCodeMode = verifyCodeMode;
        this.codeState = codeState;
        this.recoveryState = recoveryState;
        this.useAppState = useAppState;
        this.loadingState = loadingState;
        this.submitState = submitState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        List entries = CityData.supportedLanguages;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Low two bits equal to 2 mean the arguments are unchanged. For example, changed=2 gives
        // false, while 0 or 3 gives true.
        boolean paramsChanged = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // When neither the force bit nor paramsChanged is set, the whole body is skipped and the
        // previous output is kept.
        if (composerImpl.shouldExecute(forceFlag, paramsChanged)) {
            // Column layout: children stacked from the top and centered horizontally.
            MeasurePolicy columnPolicy = MeasurePolicy.columnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            PersistentCompositionLocalMap locals = composerImpl.currentCompositionLocalMap();
            IdentityModifier modifier = IdentityModifier.INSTANCE;
            ModifierChain materialized = Layouts.materializeModifier(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Constructor;
            composerImpl.startReusableNode();
            // A new node is created while inserting; otherwise the node already in this slot is
            // reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
            // Measure policy, locals, key hash and modifier are applied to the node before its
            // children are emitted.
            ComposeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.SetResolvedCompositionLocals;
            ComposeUpdater.set(composerImpl, setLocals, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
            ComposeUpdater.set(composerImpl, setKeyHash, keyHashValue);
            Function1 applyKeyHash = ComposeUiNode.ApplyOnDeactivatedNodeAssertion;
            ComposeUpdater.reconcile(composerImpl, applyKeyHash);
            Function2 setModifier = ComposeUiNode.SetModifier;
            ComposeUpdater.set(composerImpl, setModifier, materialized);
            MutableState code = this.codeState;
            String codeValue = (String) code.getValue();
            // Uses | rather than || so that each changed check runs on every pass, keeping the
            // composer's recorded slots in the same order.
            boolean changedModel = composerImpl.changedInstance(this.model);
            boolean changedScope = changedModel | composerImpl.changedInstance(this.scope);
            Function0 verify = this.onVerify;
            boolean changedVerify = changedScope | composerImpl.changed(verify);
            Function0 recover = this.onRecover;
            boolean changedRecover = changedVerify | composerImpl.changed(recover);
            Function1 codeChange = this.onCodeChange;
            boolean changedAny = changedRecover | composerImpl.changed(codeChange);
            Object remembered = composerImpl.rememberedValue();
            MutableState recovery = this.recoveryState;
            MutableState useApp = this.useAppState;
            MutableState loading = this.loadingState;
            MutableState error = this.submitState;
            ComposeStateKey empty = DefaultPlaceholder.INSTANCE;
            // Reuse the remembered handler unless an input changed
            Object codeHandler = remembered;
            // DefaultPlaceholder marks an empty slot, so the handler is also built on first
            // composition.
            if (changedAny || remembered == empty) {
                // The field's edits go through this handler, not straight to onCodeChange.
                codeHandler = new CodeChangeHandler(recovery, code, useApp, this.model, this.scope, loading, error, verify, recover, codeChange);
                composerImpl.updateRememberedValue(codeHandler);
            }
            Function1 onValueChange = (Function1) codeHandler;
            boolean verifyMode = this.verifyCodeMode;
            // In verify mode the label is always verify.code. Otherwise it follows the recovery
            // state, for example mfa.recoveryLabel when recovery is true.
            String label = CityData.lookupTranslation(verifyMode ? "verify.code" : (Boolean) recovery.getValue() ? "mfa.recoveryLabel" : "mfa.codeLabel");
            // Recovery mode shows a grouped pattern; app mode shows six bullet characters.
            String placeholder = (Boolean) recovery.getValue() ? "xxxx-xxxx-xx" : "\u2022\u2022\u2022\u2022\u2022\u2022";
            boolean recoveryMode = (Boolean) recovery.getValue();
            int keyboardType = ((Boolean) recovery.getValue()).booleanValue() ? 7 : 8;
            // This remember slot repeats the same five checks, since each slot records its own
            // inputs.
            boolean changedForDone = composerImpl.changedInstance(this.model) | composerImpl.changedInstance(this.scope) | composerImpl.changed(verify) | composerImpl.changed(recover) | composerImpl.changed(codeChange);
            Object rememberedDone = composerImpl.rememberedValue();
            if (changedForDone || rememberedDone == empty) {
                // Variant 0 is the field's done action; the submit button below uses variant 1
                // with the same captures.
                rememberedDone = new MfaSubmitAction(this.model, this.scope, loading, code, recovery, error, verify, recover, codeChange, (byte) 0);
                composerImpl.updateRememberedValue(rememberedDone);
            }
            Function0 onDone = (Function0) rememberedDone;
            ImageVector keyboardOptions = IconResources.password;
            // The field is disabled while loading is true.
            boolean enabled = !(Boolean) loading.getValue();
            boolean recoveryActive = (Boolean) recovery.getValue();
            Function0 onToggle = null;
            FocusRequester transformation;
            // In recovery mode the field gets no focus requester. Otherwise
            // FocusRequester.Default is given.
            if (recoveryActive) {
                transformation = null;
            } else {
                FocusRequester.Companion.getClass();
                transformation = FocusRequester.Default;
            }
            // The field's value comes from codeState on each composition, so it shows edits only
            // after the handler writes them there.
            ComposeComponentsKt.AppTextField(codeValue, onValueChange, label, null, placeholder, recoveryMode, keyboardType, 7, onDone, null, keyboardOptions, null, enabled, false, 0L, transformation, null, 0.0f, null, composerImpl, 12582912, 0, 485896);
            String errorText = (String) error.getValue();
            // The two branches use different group keys, so the composer treats showing the banner
            // and hiding it as separate content. The empty group keeps the slot structure aligned.
            if (errorText == null) {
                composerImpl.startReplaceGroup(1495530030);
                composerImpl.end(false);
            } else {
                // A 14-unit spacer separates the field from the banner.
                Layouts.spacerGroup(composerImpl, 1495530031, modifier, 14.0f, composerImpl);
                ComposeComponentsKt.MessageBanner(errorText, false, null, composerImpl, 0, 6);
                composerImpl.end(false);
            }
            // Emits an 18-unit spacer and returns the translated text for mfa.submit, which
            // becomes the button label.
            String submitLabel = AuthScreens.spacerThenText(modifier, 18.0f, composerImpl, "mfa.submit");
            boolean changedForSubmit = composerImpl.changedInstance(this.model) | composerImpl.changedInstance(this.scope) | composerImpl.changed(verify) | composerImpl.changed(recover) | composerImpl.changed(codeChange);
            Object rememberedSubmit = composerImpl.rememberedValue();
            if (changedForSubmit || rememberedSubmit == empty) {
                rememberedSubmit = new MfaSubmitAction(this.model, this.scope, loading, code, recovery, error, verify, recover, codeChange, (byte) 1);
                composerImpl.updateRememberedValue(rememberedSubmit);
            }
            ComposeComponentsKt.AppButton(submitLabel, (Function0) rememberedSubmit, null, null, (Boolean) loading.getValue(), null, false, 0.0f, composerImpl, 0, 236);
            Layouts.spacer(composerImpl, SizeModifiers.height(modifier, 10.0f));
            // The toggle row is emitted only outside verify-code mode; otherwise an empty group
            // with its own key keeps the structure aligned.
            if (!verifyMode) {
                composerImpl.startReplaceGroup(-1198668967);
                ModifierChain rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f);
                // A full-width box centers the link.
                MeasurePolicy boxPolicy = MeasurePolicy.boxMeasurePolicy(Alignment.Center, false);
                int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                PersistentCompositionLocalMap rowLocals = composerImpl.currentCompositionLocalMap();
                ModifierChain rowMaterialized = Layouts.materializeModifier(composerImpl, rowModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeUpdater.set(composerImpl, setMeasurePolicy, boxPolicy);
                ComposeUpdater.set(composerImpl, setLocals, rowLocals);
                ComposeUpdater.setCompositeKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                ComposeUpdater.set(composerImpl, setModifier, rowMaterialized);
                // The link text depends on the current recovery state: mfa.useApp when recovery is
                // on, mfa.useRecovery otherwise.
                String toggleLabel = CityData.lookupTranslation(((Boolean) recovery.getValue()).booleanValue() ? "mfa.useApp" : "mfa.useRecovery");
                // While loading, no handler is looked up and onToggle stays null for the link.
                if ((Boolean) loading.getValue()) {
                    composerImpl.startReplaceGroup(1094947236);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(1094964752);
                    Object rememberedToggle = composerImpl.rememberedValue();
                    // Built only when the slot is empty, with no change checks, so the first
                    // handler and the state objects it captured are reused afterwards.
                    if (rememberedToggle == empty) {
                        RecoverHandler2 toggleHandler = new RecoverHandler2(recovery, code, useApp, error, (byte) 0, false);
                        composerImpl.updateRememberedValue(toggleHandler);
                        rememberedToggle = toggleHandler;
                    }
                    onToggle = (Function0) rememberedToggle;
                    composerImpl.end(false);
                }
                ComposeComponentsKt.LinkButton(toggleLabel, onToggle, null, null, 0L, composerImpl, 0, 28);
                // end(true) closes the box node and end(false) its replace group.
                composerImpl.end(true);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1496460682);
                composerImpl.end(false);
            }
            // Closes the column node opened at the top.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
