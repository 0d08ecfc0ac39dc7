/*
 * Draws a password-reset screen as a composition body. It is a column with a subtitle and an email
 * field; once isResetMode is true it adds a code field, two new-password fields, a submit button,
 * resend and change-email links and a note; a back link always comes last. The constructor only
 * stores the shared MutableState holders, keyboard controller, coroutine scope and click handlers.
 * invoke reads them on every pass and hands them to handler objects remembered in composer slots.
 * Every group or node opened on the composer is closed again with composer.p, so the call order
 * must be kept exactly.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Function;

import java.util.List;

public final class ResetPasswordContent implements BiAction {
    /**
     * Only remaining() is read here: a value above zero shows the countdown text, greys the resend
     * link and withholds its handler.
     */
    public final UiState uiState;
    public final MutableState emailState;
    public final MutableState emailText;
    public final KeyboardController callbacks;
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
     * DeferredLayoutAction instances and into their change checks.
     */
    public final ClickHandler onSubmit;
    public final ClickHandler onVerify;
    public final ClickHandler onBack;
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
    public final ClickHandler onBackClick;

    /**
     * Most parameters share the type MutableState, so swapping two at a call site would compile
     * but route state to the wrong field; only position decides which field each argument fills.
     */
    public ResetPasswordContent(UiState uiState, MutableState mutableState, MutableState mutableState2, KeyboardController keyboardController, MutableState mutableState3, MutableState mutableState4, CoroutineScope coroutineScope, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, ClickHandler clickHandler, ClickHandler clickHandler2, ClickHandler clickHandler3, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12, ClickHandler clickHandler4) {
        List strings = StringResources.entries;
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
        List strings = StringResources.entries;
        Canvas2 canvas = (Canvas2) obj;
        int intValue = (Integer) obj2;
        AlignmentValue topAlignment = Alignment.S;
        // False only when the low two bits are exactly 2, for example mask 6 gives 6 & 3 = 2. A
        // mask of 7 gives 3, which is true.
        boolean shouldCompose = (intValue & 3) != 2;
        int changedBit = intValue & 1;
        Composer composer = (Composer) canvas;
        // When composer.O returns false, nothing is emitted and the else branch calls composer.R
        // instead.
        if (composer.O(changedBit, shouldCompose)) {
            RowLayout columnPolicy = RowHelper.measurePolicy(Arrangement.d, Alignment.a0, composer, 0);
            int hashInt = Long.hashCode(composer.T);
            Density rawDensity = composer.l();
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            ModifierChain rememberedModifier = LayoutNode.N(composer, modifier);
            NodeFactory factory = ComposeKeys.FACTORY;
            // After composer.a0, composer.S chooses between creating a node from the factory and
            // reusing the current one with j0. The setters below must follow this choice so they
            // write to that node.
            composer.a0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.j0();
            }
            NodeSetter setPolicy = ComposeKeys.SET_MEASURE_POLICY;
            ComposerUtils.set(composer, setPolicy, columnPolicy);
            NodeSetter setLocals = ComposeKeys.SET_LOCALS;
            ComposerUtils.set(composer, setLocals, rawDensity);
            Integer hashValue = hashInt;
            NodeSetter setHash = ComposeKeys.SET_KEY_HASH;
            ComposerUtils.set(composer, setHash, hashValue);
            NodeCallback applyHash = ComposeKeys.APPLY_KEY_HASH;
            ComposerUtils.applyUpdate(composer, applyHash);
            NodeSetter setModifier = ComposeKeys.SET_MODIFIER;
            ComposerUtils.set(composer, setModifier, rememberedModifier);
            MutableState mutableState = this.isResetMode;
            // The subtitle key depends on the mode: reset.codeSub in reset mode, reset.sub
            // otherwise.
            TextBuilder.text(StringResources.get(((Boolean) mutableState.getValue()).booleanValue() ? "reset.codeSub" : "reset.sub"), Typography.f, null, 0L,
                    null, 0, 0L, null, composer, 0, 252);
            SpacerBuilder.spacer(composer, ModifierSizes.height(modifier, 18.0F));
            String str = (String) this.emailText.getValue();
            String valueString = StringResources.get("auth.email");
            String valueString2 = StringResources.get("auth.emailHint");
            // IME action code 6 in reset mode, 7 otherwise. Only the non-reset case also gets a
            // handler, so the action does nothing in reset mode.
            int imeAction = ((Boolean) mutableState.getValue()).booleanValue() ? 6 : 7;
            boolean resetValue = (Boolean) mutableState.getValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            ClickHandler emailAction;
            // Both branches open and close a group with distinct keys, so the remembered slots of
            // each mode stay apart when the mode flips.
            if (resetValue) {
                composer.X(-1256610061);
                composer.p(false);
                emailAction = null;
            } else {
                composer.X(-1256598962);
                // Remember pattern used for every handler here. The composer.f and composer.h
                // calls report whether each captured input changed. Only if one did, or the slot
                // from composer.L is still EMPTY, is a new handler built and stored with
                // composer.g0; otherwise the stored instance is reused.
                boolean changed = composer.f(this.uiState) | composer.f(this.emailState) | composer.f(this.emailText) | composer.h(this.callbacks) | composer.f(this.codeState) | composer.f(this.errorState) | composer.h(this.scope) | composer.f(mutableState);
                Object remembered = composer.L();
                if (changed || remembered == empty) {
                    remembered = new SendCodeHandler(this.callbacks, this.scope, this.loadingState, this.uiState, this.emailText, this.emailState, this.codeState, this.errorState, mutableState, (byte) 0);
                    composer.g0(remembered);
                }
                emailAction = (ClickHandler) remembered;
                composer.p(false);
            }
            TextFieldColors textFieldColors = Icons.F;
            String primaryValue = (String) this.emailState.getValue();
            // The email stays editable only while not loading and not in reset mode, so the
            // address is fixed once a code is requested.
            boolean emailEnabled = !(Boolean) this.loadingState.getValue() && !(Boolean) mutableState.getValue();
            boolean emailChanged = composer.f(this.emailText) | composer.f(this.emailState);
            Object value = composer.L();
            if (emailChanged || value == empty) {
                value = new ToggleHandler(this.emailText, this.emailState, (byte) 5);
                composer.g0(value);
            }
            TextBuilder.textField(str, (Function) value, valueString, null, valueString2, false, 6, imeAction, emailAction, primaryValue, textFieldColors, null, emailEnabled, false, 0L, null, null, 0.0F,
                    null, composer, 1572864, 0, 518184);
            boolean isResetValue = (Boolean) mutableState.getValue();
            // Reset-mode inputs: the code field, the new password and its repeat, each separated
            // by a 14-unit spacer.
            if (isResetValue) {
                BoxHelper.startGroupWithSpacer(composer, -1256349195, modifier, 14.0F, composer);
                String str2 = (String) this.passwordState.getValue();
                Object obj4 = composer.L();
                // No change check: the handler is built once, when the slot is empty, and kept
                // afterwards.
                if (obj4 == empty) {
                    obj4 = new TextChangeHandler(this.passwordState, (byte) 25);
                    composer.g0(obj4);
                }
                Function codeChange = (Function) obj4;
                String codeLabel = StringResources.get("verify.code");
                TextFieldColors passwordColors = Icons.G;
                TextBuilder.textField(str2, codeChange, codeLabel, null, "\u2022\u2022\u2022\u2022\u2022\u2022", false, 8, 0, null, null, passwordColors, null,
                        !(Boolean) this.loadingState.getValue(), false, 0L, null, null, 0.0F, null, composer, 1597488, 0, 519080);
                SpacerBuilder.spacer(composer, ModifierSizes.height(modifier, 14.0F));
                String str3 = (String) this.newPasswordText.getValue();
                String stringValue = StringResources.get("reset.newPassword");
                String passwordHint = StringResources.get("auth.passwordHint");
                // Both password fields read the same showPasswordState, so one toggle reveals or
                // hides both.
                boolean hidePassword = !(Boolean) this.showPasswordState.getValue();
                String primaryValue2 = (String) this.newPasswordState.getValue();
                boolean z2 = !(Boolean) this.loadingState.getValue();
                boolean newPasswordChanged = composer.f(this.newPasswordState);
                Object obj5 = composer.L();
                if (newPasswordChanged || obj5 == empty) {
                    obj5 = new ToggleHandler(this.newPasswordText, this.newPasswordState, (byte) 6);
                    composer.g0(obj5);
                }
                // The trailing icon and its ShowSuccessHandler are created anew on every pass
                // rather than remembered.
                TextBuilder.textField(str3, (Function) obj5, stringValue, null, passwordHint, hidePassword, 7, 0, null, primaryValue2, passwordColors,
                        IconButton.x(-13043125, new ShowSuccessHandler(this.showPasswordState, (byte) 4), composer), z2, false, 0L, null, null, 0.0F, null, composer, 1572864,
                        48, 516488);
                SpacerBuilder.spacer(composer, ModifierSizes.height(modifier, 14.0F));
                String str4 = (String) this.repeatPasswordText.getValue();
                String valueString3 = StringResources.get("auth.passwordRepeat");
                boolean hideRepeat = !(Boolean) this.showPasswordState.getValue();
                String primaryValue3 = (String) this.repeatPasswordState.getValue();
                boolean z3 = !(Boolean) this.loadingState.getValue();
                boolean repeatChanged = composer.f(this.repeatPasswordState);
                Object obj6 = composer.L();
                if (repeatChanged || obj6 == empty) {
                    obj6 = new ToggleHandler(this.repeatPasswordText, this.repeatPasswordState, (byte) 7);
                    composer.g0(obj6);
                }
                Function function2 = (Function) obj6;
                // The same change set is used for the submit button's handler below; the two
                // differ only in the last constructor argument (0 here, 1 there).
                boolean submitChanged = composer.f(this.codeState) | composer.f(this.newPasswordState) | composer.f(this.repeatPasswordState) | composer.h(this.callbacks) | composer.f(this.errorState) | composer.h(this.scope) | composer.f(this.emailText)
                        | composer.f(this.onVerify) | composer.f(this.onBack) | composer.f(this.onSubmit);
                Object cmd3 = composer.L();
                if (submitChanged || cmd3 == empty) {
                    cmd3 = new DeferredLayoutAction(this.callbacks, this.scope, this.loadingState, this.passwordState, this.codeState, this.newPasswordText, this.newPasswordState, this.repeatPasswordText, this.repeatPasswordState,
                            this.errorState, this.emailText, this.onVerify, this.onBack, this.onSubmit, (byte) 0);
                    composer.g0(cmd3);
                }
                // IME action 7 on the repeat field runs the tag-0 DeferredLayoutAction, so
                // pressing the keyboard action offers a second way to submit.
                TextBuilder.textField(str4, function2, valueString3, null, null, hideRepeat, 7, 7, (ClickHandler) cmd3, primaryValue3, passwordColors, null, z3, false, 0L, null, null,
                        0.0F, null, composer, 14155776, 0, 518168);
                composer.p(false);
            } else {
                composer.X(-1254162920);
                composer.p(false);
            }
            String str5 = (String) this.errorState.getValue();
            // The error message appears only when errorState is non-null, preceded by a 16-unit
            // spacer inside its own group.
            if (str5 == null) {
                composer.X(-1254140539);
                composer.p(false);
            } else {
                BoxHelper.startGroupWithSpacer(composer, -1254140538, modifier, 16.0F, composer);
                TextBuilder.message(str5, false, null, composer, 48, 4);
                composer.p(false);
            }
            // codeState is shown as a second message under the same rule; null hides it.
            String str6 = (String) this.codeState.getValue();
            if (str6 == null) {
                composer.X(-1254006092);
                composer.p(false);
            } else {
                BoxHelper.startGroupWithSpacer(composer, -1254006091, modifier, 16.0F, composer);
                TextBuilder.message(str6, false, null, composer, 0, 6);
                composer.p(false);
            }
            SpacerBuilder.spacer(composer, ModifierSizes.height(modifier, 20.0F));
            // Reset-mode footer: submit button, resend link, change-email link and note. The else
            // branch shows only the send button.
            if ((Boolean) mutableState.getValue()) {
                composer.X(-1253807009);
                String submitLabel = StringResources.get("reset.submit");
                boolean remembered5 = composer.f(this.codeState) | composer.f(this.newPasswordState) | composer.f(this.repeatPasswordState) | composer.h(this.callbacks) | composer.f(this.errorState) | composer.h(this.scope) | composer.f(this.emailText)
                        | composer.f(this.onVerify) | composer.f(this.onBack) | composer.f(this.onSubmit);
                Object value10 = composer.L();
                if (remembered5 || value10 == empty) {
                    value10 = new DeferredLayoutAction(this.callbacks, this.scope, this.loadingState, this.passwordState, this.codeState, this.newPasswordText, this.newPasswordState, this.repeatPasswordText, this.repeatPasswordState,
                            this.errorState, this.emailText, this.onVerify, this.onBack, this.onSubmit, (byte) 1);
                    composer.g0(value10);
                }
                TextBuilder.button(submitLabel, (ClickHandler) value10, null, null, (Boolean) this.loadingState.getValue(), null, false, 0.0F, composer, 0, 236);
                SpacerBuilder.spacer(composer, ModifierSizes.height(modifier, 10.0F));
                // This box repeats the create-or-reuse and setter sequence of the outer column,
                // filling the full width with topAlignment.
                ModifierChain l0 = ModifierSizes.fillMaxWidth(modifier, 1.0F);
                BoxMeasurePolicy f = BoxAlignment.measurePolicy(topAlignment, false);
                int i4 = Long.hashCode(composer.T);
                Density stack = composer.l();
                ModifierChain resId = LayoutNode.N(composer, l0);
                composer.a0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.j0();
                }
                ComposerUtils.set(composer, setPolicy, f);
                ComposerUtils.set(composer, setLocals, stack);
                BoxHelper.setKeyHash(i4, composer, setHash, composer, applyHash);
                ComposerUtils.set(composer, setModifier, resId);
                String path;
                // Example: remaining() = 30 formats verify.resendIn with n = 30; at 0 or below the
                // plain verify.resend string is used.
                if (this.uiState.remaining() > 0) {
                    StringArg[] args = new StringArg[1];
                    Integer seconds = this.uiState.remaining();
                    args[0] = new StringArg("n", seconds);
                    path = StringResources.format("verify.resendIn", args);
                } else {
                    path = StringResources.get("verify.resend");
                }
                ClickHandler onResend;
                // A handler is attached only when the countdown is over and nothing is loading.
                // The colour depends on remaining() alone, so while loading at 0 the link is
                // accent-coloured but not clickable.
                if (this.uiState.remaining() <= 0 && !(Boolean) this.loadingState.getValue()) {
                    composer.X(-808361882);
                    boolean callback2 = composer.f(this.uiState) | composer.f(this.emailState) | composer.f(this.emailText) | composer.h(this.callbacks) | composer.f(this.codeState) | composer.f(this.errorState) | composer.h(this.scope)
                            | composer.f(mutableState);
                    Object signature = composer.L();
                    if (callback2 || signature == empty) {
                        signature = new SendCodeHandler(this.callbacks, this.scope, this.loadingState, this.uiState, this.emailText, this.emailState, this.codeState, this.errorState, mutableState, (byte) 2);
                        composer.g0(signature);
                    }
                    onResend = (ClickHandler) signature;
                    composer.p(false);
                } else {
                    composer.X(-808372981);
                    composer.p(false);
                    onResend = null;
                }
                TextBuilder.link(path, onResend, null, null, this.uiState.remaining() > 0 ? ColorPalette.DISABLED : ColorPalette.ACCENT, composer, 0, 12);
                // Closes the resend box node before the change-email box is opened.
                composer.p(true);
                ModifierChain l1 = ModifierSizes.fillMaxWidth(modifier, 1.0F);
                BoxMeasurePolicy f2 = BoxAlignment.measurePolicy(topAlignment, false);
                int i5 = Long.hashCode(composer.T);
                Density stack2 = composer.l();
                ModifierChain resId3 = LayoutNode.N(composer, l1);
                composer.a0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.j0();
                }
                ComposerUtils.set(composer, setPolicy, f2);
                ComposerUtils.set(composer, setLocals, stack2);
                BoxHelper.setKeyHash(i5, composer, setHash, composer, applyHash);
                ComposerUtils.set(composer, setModifier, resId3);
                String str7 = StringResources.get("reset.changeEmail");
                ClickHandler callback3;
                if ((Boolean) this.loadingState.getValue()) {
                    composer.X(-1553351774);
                    composer.p(false);
                    callback3 = null;
                } else {
                    composer.X(-1553335622);
                    boolean pool = composer.f(mutableState) | composer.f(this.errorState) | composer.f(this.codeState);
                    Object sender = composer.L();
                    if (pool || sender == empty) {
                        // passwordState is passed to the handler but is not part of the change
                        // check, so replacing that holder alone would keep the old handler.
                        ChangeEmailHandler handler = new ChangeEmailHandler(mutableState, this.passwordState, this.errorState, this.codeState, (byte) 1, false);
                        composer.g0(handler);
                        sender = handler;
                    }
                    callback3 = (ClickHandler) sender;
                    composer.p(false);
                }
                TextBuilder.link(str7, callback3, null, null, 0L, composer, 0, 28);
                BoxHelper.endGroupWithSpacer(composer, true, modifier, 6.0F, composer);
                TextBuilder.text(StringResources.get("reset.note"), Typography.g, ModifierSizes.fillMaxWidth(modifier, 1.0F), 0L, new TextIndent(3), 0, 0L, null, composer, 384, 232);
                composer.p(false);
            } else {
                composer.X(-1252728550);
                // Email step: the send button uses SendCodeHandler with tag 1. The email IME
                // action uses tag 0 and the resend link uses tag 2.
                String text = StringResources.get("reset.send");
                boolean rippleColor = composer.f(this.uiState) | composer.f(this.emailState) | composer.f(this.emailText) | composer.h(this.callbacks) | composer.f(this.codeState) | composer.f(this.errorState) | composer.h(this.scope) | composer.f(mutableState);
                Object value14 = composer.L();
                if (rippleColor || value14 == empty) {
                    SendCodeHandler marginStart = new SendCodeHandler(this.callbacks, this.scope, this.loadingState, this.uiState, this.emailText, this.emailState, this.codeState, this.errorState, mutableState, (byte) 1);
                    composer.g0(marginStart);
                    value14 = marginStart;
                }
                TextBuilder.button(text, (ClickHandler) value14, null, null, (Boolean) this.loadingState.getValue(), null, false, 0.0F, composer, 0, 236);
                composer.p(false);
            }
            SpacerBuilder.spacer(composer, ModifierSizes.height(modifier, 6.0F));
            // The back link gets its own full-width box in both modes.
            ModifierChain l2 = ModifierSizes.fillMaxWidth(modifier, 1.0F);
            BoxMeasurePolicy f3 = BoxAlignment.measurePolicy(topAlignment, false);
            int i6 = Long.hashCode(composer.T);
            Density stack3 = composer.l();
            ModifierChain resId4 = LayoutNode.N(composer, l2);
            composer.a0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.j0();
            }
            ComposerUtils.set(composer, setPolicy, f3);
            ComposerUtils.set(composer, setLocals, stack3);
            BoxHelper.setKeyHash(i6, composer, setHash, composer, applyHash);
            ComposerUtils.set(composer, setModifier, resId4);
            TextBuilder.link(StringResources.get("reset.back"), ((Boolean) this.loadingState.getValue()).booleanValue() ? null : this.onBackClick, null, null, 0L, composer, 0, 28);
            // The first composer.p(true) closes the back-link box; the second closes the outer
            // column opened at the start.
            composer.p(true);
            composer.p(true);
        } else {
            composer.R();
        }
        return UnitValue.INSTANCE;
    }
}
