/*
 * Draws a password-reset screen as a composition body. It is a column with a subtitle and an email
 * field; once isResetMode is true it adds a code field, two new-password fields, a submit button,
 * resend and change-email links and a note; a back link always comes last. The constructor only
 * stores the shared MutableState holders, keyboard controller, coroutine scope and click handlers.
 * invoke reads them on every pass and hands them to handler objects remembered in composer slots.
 * Every group or node opened on the composer is closed again with composer.end, so the call order
 * must be kept exactly.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.Pair;

import java.util.List;

public final class ResetPasswordContent implements Function2 {
    /**
     * Only remaining() is read here: a value above zero shows the countdown text, greys the resend
     * link and withholds its handler.
     */
    public final ResendTimer uiState;
    public final MutableState emailState;
    public final MutableState emailText;
    public final SoftwareKeyboardController callbacks;
    public final MutableState codeState;
    public final MutableState errorState;
    public final CoroutineScope scope;
    /**
     * False shows only the email field and send button; true adds the code and new-password
     * inputs. invoke reads it through the local mutableState.
     */
    public final MutableState isResetMode;
    public final MutableState newPasswordState;
    public final MutableState repeatPasswordState;
    /**
     * onSubmit, onVerify and onBack are never called here; they are passed into both
     * SubmitResetAction instances and into their change checks.
     */
    public final Function0 onSubmit;
    public final Function0 onVerify;
    public final Function0 onBack;
    /**
     * While true, every field is disabled and every button or link either shows loading or gets a
     * null handler.
     */
    public final MutableState loadingState;
    /**
     * Backs the field labelled verify.code, not a password field.
     */
    public final MutableState passwordState;
    public final MutableState newPasswordText;
    public final MutableState showPasswordState;
    public final MutableState repeatPasswordText;
    /**
     * Used directly as the back link's click handler unless loading.
     */
    public final Function0 onBackClick;

    /**
     * Most parameters share the type MutableState, so swapping two at a call site would compile
     * but route state to the wrong field; only position decides which field each argument fills.
     */
    public ResetPasswordContent(ResendTimer uiState, MutableState mutableState, MutableState mutableState2, SoftwareKeyboardController keyboardController, MutableState mutableState3, MutableState mutableState4, CoroutineScope coroutineScope, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, Function0 clickHandler, Function0 clickHandler2, Function0 clickHandler3, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12, Function0 clickHandler4) {
        List strings = CityData.supportedLanguages;
        this.uiState = uiState;
        this.emailState = mutableState;
        this.emailText = mutableState2;
        this.callbacks = keyboardController;
        this.codeState = mutableState3;
        this.errorState = mutableState4;
        this.scope = coroutineScope;
        this.isResetMode = mutableState5;
        this.newPasswordState = mutableState6;
        this.repeatPasswordState = mutableState7;
        this.onSubmit = clickHandler;
        this.onVerify = clickHandler2;
        this.onBack = clickHandler3;
        this.loadingState = mutableState8;
        this.passwordState = mutableState9;
        this.newPasswordText = mutableState10;
        this.showPasswordState = mutableState11;
        this.repeatPasswordText = mutableState12;
        this.onBackClick = clickHandler4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List strings = CityData.supportedLanguages;
        Composer canvas = (Composer) obj;
        int intValue = (Integer) obj2;
        Alignment topAlignment = Alignment.TopCenter;
        // False only when the low two bits are exactly 2, for example mask 6 gives 6 & 3 = 2. A
        // mask of 7 gives 3, which is true.
        boolean shouldCompose = (intValue & 3) != 2;
        int changedBit = intValue & 1;
        ComposerImpl composer = (ComposerImpl) canvas;
        // When composer.shouldExecute returns false, nothing is emitted and the else branch calls composer.skipToGroupEnd
        // instead.
        if (composer.shouldExecute(changedBit, shouldCompose)) {
            MeasurePolicy columnPolicy = MeasurePolicy.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0);
            int hashInt = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap rawDensity = composer.currentCompositionLocalMap();
            IdentityModifier modifier = IdentityModifier.INSTANCE;
            ModifierChain rememberedModifier = Layouts.materializeModifier(composer, modifier);
            Function0 factory = ComposeUiNode.Constructor;
            // After composer.startReusableNode, composer.inserting chooses between creating a node from the factory and
            // reusing the current one with j0. The setters below must follow this choice so they
            // write to that node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.SetMeasurePolicy;
            ComposeUpdater.set(composer, setPolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.SetResolvedCompositionLocals;
            ComposeUpdater.set(composer, setLocals, rawDensity);
            Integer hashValue = hashInt;
            Function2 setHash = ComposeUiNode.SetCompositeKeyHash;
            ComposeUpdater.set(composer, setHash, hashValue);
            Function1 applyHash = ComposeUiNode.ApplyOnDeactivatedNodeAssertion;
            ComposeUpdater.reconcile(composer, applyHash);
            Function2 setModifier = ComposeUiNode.SetModifier;
            ComposeUpdater.set(composer, setModifier, rememberedModifier);
            MutableState mutableState = this.isResetMode;
            // The subtitle key depends on the mode: reset.codeSub in reset mode, reset.sub
            // otherwise.
            ComposeComponentsKt.AppText(CityData.lookupTranslation(((Boolean) mutableState.getValue()).booleanValue() ? "reset.codeSub" : "reset.sub"), TextStyleDefaults.body, null, 0L,
                    null, 0, 0L, null, composer, 0, 252);
            Layouts.spacer(composer, SizeModifiers.height(modifier, 18.0F));
            String str = (String) this.emailText.getValue();
            String valueString = CityData.lookupTranslation("auth.email");
            String valueString2 = CityData.lookupTranslation("auth.emailHint");
            // IME action code 6 in reset mode, 7 otherwise. Only the non-reset case also gets a
            // handler, so the action does nothing in reset mode.
            int imeAction = ((Boolean) mutableState.getValue()).booleanValue() ? 6 : 7;
            boolean resetValue = (Boolean) mutableState.getValue();
            ComposeStateKey empty = DefaultPlaceholder.INSTANCE;
            Function0 emailAction;
            // Both branches open and close a group with distinct keys, so the remembered slots of
            // each mode stay apart when the mode flips.
            if (resetValue) {
                composer.startReplaceGroup(-1256610061);
                composer.end(false);
                emailAction = null;
            } else {
                composer.startReplaceGroup(-1256598962);
                // Remember pattern used for every handler here. The composer.changed and composer.changedInstance
                // calls report whether each captured input changed. Only if one did, or the slot
                // from composer.rememberedValue is still EMPTY, is a new handler built and stored with
                // composer.updateRememberedValue; otherwise the stored instance is reused.
                boolean changed = composer.changed(this.uiState) | composer.changed(this.emailState) | composer.changed(this.emailText) | composer.changedInstance(this.callbacks) | composer.changed(this.codeState) | composer.changed(this.errorState) | composer.changedInstance(this.scope) | composer.changed(mutableState);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new SendCodeAction(this.callbacks, this.scope, this.loadingState, this.uiState, this.emailText, this.emailState, this.codeState, this.errorState, mutableState, (byte) 0);
                    composer.updateRememberedValue(remembered);
                }
                emailAction = (Function0) remembered;
                composer.end(false);
            }
            ImageVector textFieldColors = IconResources.email;
            String primaryValue = (String) this.emailState.getValue();
            // The email stays editable only while not loading and not in reset mode, so the
            // address is fixed once a code is requested.
            boolean emailEnabled = !(Boolean) this.loadingState.getValue() && !(Boolean) mutableState.getValue();
            boolean emailChanged = composer.changed(this.emailText) | composer.changed(this.emailState);
            Object value = composer.rememberedValue();
            if (emailChanged || value == empty) {
                value = new ShareLinkHandler(this.emailText, this.emailState, (byte) 5);
                composer.updateRememberedValue(value);
            }
            ComposeComponentsKt.AppTextField(str, (Function1) value, valueString, null, valueString2, false, 6, imeAction, emailAction, primaryValue, textFieldColors, null, emailEnabled, false, 0L, null, null, 0.0F,
                    null, composer, 1572864, 0, 518184);
            boolean isResetValue = (Boolean) mutableState.getValue();
            // Reset-mode inputs: the code field, the new password and its repeat, each separated
            // by a 14-unit spacer.
            if (isResetValue) {
                Layouts.spacerGroup(composer, -1256349195, modifier, 14.0F, composer);
                String str2 = (String) this.passwordState.getValue();
                Object obj4 = composer.rememberedValue();
                // No change check: the handler is built once, when the slot is empty, and kept
                // afterwards.
                if (obj4 == empty) {
                    obj4 = new ValueSetter(this.passwordState, (byte) 25);
                    composer.updateRememberedValue(obj4);
                }
                Function1 codeChange = (Function1) obj4;
                String codeLabel = CityData.lookupTranslation("verify.code");
                ImageVector passwordColors = IconResources.password;
                ComposeComponentsKt.AppTextField(str2, codeChange, codeLabel, null, "\u2022\u2022\u2022\u2022\u2022\u2022", false, 8, 0, null, null, passwordColors, null,
                        !(Boolean) this.loadingState.getValue(), false, 0L, null, null, 0.0F, null, composer, 1597488, 0, 519080);
                Layouts.spacer(composer, SizeModifiers.height(modifier, 14.0F));
                String str3 = (String) this.newPasswordText.getValue();
                String stringValue = CityData.lookupTranslation("reset.newPassword");
                String passwordHint = CityData.lookupTranslation("auth.passwordHint");
                // Both password fields read the same showPasswordState, so one toggle reveals or
                // hides both.
                boolean hidePassword = !(Boolean) this.showPasswordState.getValue();
                String primaryValue2 = (String) this.newPasswordState.getValue();
                boolean z2 = !(Boolean) this.loadingState.getValue();
                boolean newPasswordChanged = composer.changed(this.newPasswordState);
                Object obj5 = composer.rememberedValue();
                if (newPasswordChanged || obj5 == empty) {
                    obj5 = new ShareLinkHandler(this.newPasswordText, this.newPasswordState, (byte) 6);
                    composer.updateRememberedValue(obj5);
                }
                // The trailing icon and its ScreenLambda (the eye button) are created anew on
                // every pass rather than remembered.
                ComposeComponentsKt.AppTextField(str3, (Function1) obj5, stringValue, null, passwordHint, hidePassword, 7, 0, null, primaryValue2, passwordColors,
                        ComposableLambdaImpl.rememberComposableLambda(-13043125, new ScreenLambda(this.showPasswordState, (byte) 4), composer), z2, false, 0L, null, null, 0.0F, null, composer, 1572864,
                        48, 516488);
                Layouts.spacer(composer, SizeModifiers.height(modifier, 14.0F));
                String str4 = (String) this.repeatPasswordText.getValue();
                String valueString3 = CityData.lookupTranslation("auth.passwordRepeat");
                boolean hideRepeat = !(Boolean) this.showPasswordState.getValue();
                String primaryValue3 = (String) this.repeatPasswordState.getValue();
                boolean z3 = !(Boolean) this.loadingState.getValue();
                boolean repeatChanged = composer.changed(this.repeatPasswordState);
                Object obj6 = composer.rememberedValue();
                if (repeatChanged || obj6 == empty) {
                    obj6 = new ShareLinkHandler(this.repeatPasswordText, this.repeatPasswordState, (byte) 7);
                    composer.updateRememberedValue(obj6);
                }
                Function1 function2 = (Function1) obj6;
                // The same change set is used for the submit button's handler below; the two
                // differ only in the last constructor argument (0 here, 1 there).
                boolean submitChanged = composer.changed(this.codeState) | composer.changed(this.newPasswordState) | composer.changed(this.repeatPasswordState) | composer.changedInstance(this.callbacks) | composer.changed(this.errorState) | composer.changedInstance(this.scope) | composer.changed(this.emailText)
                        | composer.changed(this.onVerify) | composer.changed(this.onBack) | composer.changed(this.onSubmit);
                Object cmd3 = composer.rememberedValue();
                if (submitChanged || cmd3 == empty) {
                    cmd3 = new SubmitResetAction(this.callbacks, this.scope, this.loadingState, this.passwordState, this.codeState, this.newPasswordText, this.newPasswordState, this.repeatPasswordText, this.repeatPasswordState,
                            this.errorState, this.emailText, this.onVerify, this.onBack, this.onSubmit, (byte) 0);
                    composer.updateRememberedValue(cmd3);
                }
                // IME action 7 on the repeat field runs the tag-0 SubmitResetAction, so
                // pressing the keyboard action offers a second way to submit.
                ComposeComponentsKt.AppTextField(str4, function2, valueString3, null, null, hideRepeat, 7, 7, (Function0) cmd3, primaryValue3, passwordColors, null, z3, false, 0L, null, null,
                        0.0F, null, composer, 14155776, 0, 518168);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1254162920);
                composer.end(false);
            }
            String str5 = (String) this.errorState.getValue();
            // The error message appears only when errorState is non-null, preceded by a 16-unit
            // spacer inside its own group.
            if (str5 == null) {
                composer.startReplaceGroup(-1254140539);
                composer.end(false);
            } else {
                Layouts.spacerGroup(composer, -1254140538, modifier, 16.0F, composer);
                ComposeComponentsKt.MessageBanner(str5, false, null, composer, 48, 4);
                composer.end(false);
            }
            // codeState is shown as a second message under the same rule; null hides it.
            String str6 = (String) this.codeState.getValue();
            if (str6 == null) {
                composer.startReplaceGroup(-1254006092);
                composer.end(false);
            } else {
                Layouts.spacerGroup(composer, -1254006091, modifier, 16.0F, composer);
                ComposeComponentsKt.MessageBanner(str6, false, null, composer, 0, 6);
                composer.end(false);
            }
            Layouts.spacer(composer, SizeModifiers.height(modifier, 20.0F));
            // Reset-mode footer: submit button, resend link, change-email link and note. The else
            // branch shows only the send button.
            if ((Boolean) mutableState.getValue()) {
                composer.startReplaceGroup(-1253807009);
                String submitLabel = CityData.lookupTranslation("reset.submit");
                boolean remembered5 = composer.changed(this.codeState) | composer.changed(this.newPasswordState) | composer.changed(this.repeatPasswordState) | composer.changedInstance(this.callbacks) | composer.changed(this.errorState) | composer.changedInstance(this.scope) | composer.changed(this.emailText)
                        | composer.changed(this.onVerify) | composer.changed(this.onBack) | composer.changed(this.onSubmit);
                Object value10 = composer.rememberedValue();
                if (remembered5 || value10 == empty) {
                    value10 = new SubmitResetAction(this.callbacks, this.scope, this.loadingState, this.passwordState, this.codeState, this.newPasswordText, this.newPasswordState, this.repeatPasswordText, this.repeatPasswordState,
                            this.errorState, this.emailText, this.onVerify, this.onBack, this.onSubmit, (byte) 1);
                    composer.updateRememberedValue(value10);
                }
                ComposeComponentsKt.AppButton(submitLabel, (Function0) value10, null, null, (Boolean) this.loadingState.getValue(), null, false, 0.0F, composer, 0, 236);
                Layouts.spacer(composer, SizeModifiers.height(modifier, 10.0F));
                // This box repeats the create-or-reuse and setter sequence of the outer column,
                // filling the full width with topAlignment.
                ModifierChain l0 = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                MeasurePolicy f = MeasurePolicy.boxMeasurePolicy(topAlignment, false);
                int i4 = Long.hashCode(composer.compoundKeyHash);
                PersistentCompositionLocalMap stack = composer.currentCompositionLocalMap();
                ModifierChain resId = Layouts.materializeModifier(composer, l0);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.set(composer, setPolicy, f);
                ComposeUpdater.set(composer, setLocals, stack);
                ComposeUpdater.setCompositeKeyHash(i4, composer, setHash, composer, applyHash);
                ComposeUpdater.set(composer, setModifier, resId);
                String path;
                // Example: remaining() = 30 formats verify.resendIn with n = 30; at 0 or below the
                // plain verify.resend string is used.
                if (this.uiState.remaining() > 0) {
                    Pair[] args = new Pair[1];
                    Integer seconds = this.uiState.remaining();
                    args[0] = new Pair("n", seconds);
                    path = CityData.formatTemplate("verify.resendIn", args);
                } else {
                    path = CityData.lookupTranslation("verify.resend");
                }
                Function0 onResend;
                // A handler is attached only when the countdown is over and nothing is loading.
                // The colour depends on remaining() alone, so while loading at 0 the link is
                // accent-coloured but not clickable.
                if (this.uiState.remaining() <= 0 && !(Boolean) this.loadingState.getValue()) {
                    composer.startReplaceGroup(-808361882);
                    boolean callback2 = composer.changed(this.uiState) | composer.changed(this.emailState) | composer.changed(this.emailText) | composer.changedInstance(this.callbacks) | composer.changed(this.codeState) | composer.changed(this.errorState) | composer.changedInstance(this.scope)
                            | composer.changed(mutableState);
                    Object signature = composer.rememberedValue();
                    if (callback2 || signature == empty) {
                        signature = new SendCodeAction(this.callbacks, this.scope, this.loadingState, this.uiState, this.emailText, this.emailState, this.codeState, this.errorState, mutableState, (byte) 2);
                        composer.updateRememberedValue(signature);
                    }
                    onResend = (Function0) signature;
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-808372981);
                    composer.end(false);
                    onResend = null;
                }
                ComposeComponentsKt.LinkButton(path, onResend, null, null, this.uiState.remaining() > 0 ? ColorValues.textMuted : ColorValues.accent, composer, 0, 12);
                // Closes the resend box node before the change-email box is opened.
                composer.end(true);
                ModifierChain l1 = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                MeasurePolicy f2 = MeasurePolicy.boxMeasurePolicy(topAlignment, false);
                int i5 = Long.hashCode(composer.compoundKeyHash);
                PersistentCompositionLocalMap stack2 = composer.currentCompositionLocalMap();
                ModifierChain resId3 = Layouts.materializeModifier(composer, l1);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.set(composer, setPolicy, f2);
                ComposeUpdater.set(composer, setLocals, stack2);
                ComposeUpdater.setCompositeKeyHash(i5, composer, setHash, composer, applyHash);
                ComposeUpdater.set(composer, setModifier, resId3);
                String str7 = CityData.lookupTranslation("reset.changeEmail");
                Function0 callback3;
                if ((Boolean) this.loadingState.getValue()) {
                    composer.startReplaceGroup(-1553351774);
                    composer.end(false);
                    callback3 = null;
                } else {
                    composer.startReplaceGroup(-1553335622);
                    boolean pool = composer.changed(mutableState) | composer.changed(this.errorState) | composer.changed(this.codeState);
                    Object sender = composer.rememberedValue();
                    if (pool || sender == empty) {
                        // passwordState is passed to the handler but is not part of the change
                        // check, so replacing that holder alone would keep the old handler.
                        StateResetAction handler = new StateResetAction(mutableState, this.passwordState, this.errorState, this.codeState, (byte) 1, false);
                        composer.updateRememberedValue(handler);
                        sender = handler;
                    }
                    callback3 = (Function0) sender;
                    composer.end(false);
                }
                ComposeComponentsKt.LinkButton(str7, callback3, null, null, 0L, composer, 0, 28);
                Layouts.endNodeWithSpacer(composer, true, modifier, 6.0F, composer);
                ComposeComponentsKt.AppText(CityData.lookupTranslation("reset.note"), TextStyleDefaults.caption, SizeModifiers.fillMaxWidth(modifier, 1.0F), 0L, new TextAlign(3), 0, 0L, null, composer, 384, 232);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1252728550);
                // Email step: the send button uses SendCodeAction with tag 1. The email IME
                // action uses tag 0 and the resend link uses tag 2.
                String text = CityData.lookupTranslation("reset.send");
                boolean rippleColor = composer.changed(this.uiState) | composer.changed(this.emailState) | composer.changed(this.emailText) | composer.changedInstance(this.callbacks) | composer.changed(this.codeState) | composer.changed(this.errorState) | composer.changedInstance(this.scope) | composer.changed(mutableState);
                Object value14 = composer.rememberedValue();
                if (rippleColor || value14 == empty) {
                    SendCodeAction marginStart = new SendCodeAction(this.callbacks, this.scope, this.loadingState, this.uiState, this.emailText, this.emailState, this.codeState, this.errorState, mutableState, (byte) 1);
                    composer.updateRememberedValue(marginStart);
                    value14 = marginStart;
                }
                ComposeComponentsKt.AppButton(text, (Function0) value14, null, null, (Boolean) this.loadingState.getValue(), null, false, 0.0F, composer, 0, 236);
                composer.end(false);
            }
            Layouts.spacer(composer, SizeModifiers.height(modifier, 6.0F));
            // The back link gets its own full-width box in both modes.
            ModifierChain l2 = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            MeasurePolicy f3 = MeasurePolicy.boxMeasurePolicy(topAlignment, false);
            int i6 = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap stack3 = composer.currentCompositionLocalMap();
            ModifierChain resId4 = Layouts.materializeModifier(composer, l2);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, setPolicy, f3);
            ComposeUpdater.set(composer, setLocals, stack3);
            ComposeUpdater.setCompositeKeyHash(i6, composer, setHash, composer, applyHash);
            ComposeUpdater.set(composer, setModifier, resId4);
            ComposeComponentsKt.LinkButton(CityData.lookupTranslation("reset.back"), ((Boolean) this.loadingState.getValue()).booleanValue() ? null : this.onBackClick, null, null, 0L, composer, 0, 28);
            // The first composer.end(true) closes the back-link box; the second closes the outer
            // column opened at the start.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
