/*
 * Builds the reset-password form as a composable body: one column with a subtitle and an email
 * field and, once a code has been sent, fields for the code, the new password and its repeat, then
 * optional error and info lines, the action buttons and a back link. All input text, error text
 * and busy flags live in the MutableState2 holders given to the constructor. The click handlers
 * built here (SendCodeAction, SubmitResetAction, StateResetAction) receive those same holders, so
 * an action changes state and the next recomposition redraws the form. Each handler is kept in the
 * composer slot table and rebuilt only when its change check fires or the slot is still empty.
 */
package unnamed;

import java.util.List;

public final class ResetPasswordScreen implements TwoArgFunction {
    /**
     * Countdown read through getIntValue; while it is above zero the resend link shows the seconds
     * left and has no click action.
     */
    public final ActionHolder resendTimer;
    /**
     * Holds the error text shown under the email field.
     */
    public final MutableState2 emailState;
    /**
     * Holds the email text shown in the email field.
     */
    public final MutableState2 emailInput;
    public final ViewStateHelper navigator;
    /**
     * Read as a nullable String; when not null it is shown as an info line under the error line.
     */
    public final MutableState2 isSubmitting;
    /**
     * Nullable String; when not null it is shown as an error line above the buttons.
     */
    public final MutableState2 errorMessage;
    public final LaunchScope focusManager;
    /**
     * Switches the form between the send-code step and the step with the code and new-password
     * fields.
     */
    public final MutableState2 isCodeSent;
    /**
     * Holds the error text shown under the new-password field.
     */
    public final MutableState2 passwordState;
    /**
     * Holds the error text shown under the repeat-password field.
     */
    public final MutableState2 repeatPasswordState;
    public final ClickAction onSubmit;
    public final ClickAction onConfirm;
    public final ClickAction onResend;
    /**
     * While true, fields and buttons are disabled and the back, resend and change-email links get
     * no click action.
     */
    public final MutableState2 isBusy;
    public final MutableState2 codeState;
    public final MutableState2 newPasswordState;
    /**
     * Its negation is passed as the sixth argument of both password fields, and it also feeds the
     * ScreenLambda drawn as the new-password field's trailing content.
     */
    public final MutableState2 isPasswordInvalid;
    public final MutableState2 passwordRepeatState;
    public final ClickAction onBack;

    public ResetPasswordScreen(ActionHolder resendTimer, MutableState2 emailState, MutableState2 emailInput, ViewStateHelper navigator, MutableState2 isSubmitting, MutableState2 errorMessage, LaunchScope focusManager, MutableState2 isCodeSent, MutableState2 passwordState, MutableState2 repeatPasswordState, ClickAction onSubmit, ClickAction onConfirm, ClickAction onResend, MutableState2 isBusy, MutableState2 codeState, MutableState2 newPasswordState, MutableState2 isPasswordInvalid, MutableState2 passwordRepeatState, ClickAction onBack) {
        List entries = Gesture2.entries;
        this.resendTimer = resendTimer;
        this.emailState = emailState;
        this.emailInput = emailInput;
        this.navigator = navigator;
        this.isSubmitting = isSubmitting;
        this.errorMessage = errorMessage;
        this.focusManager = focusManager;
        this.isCodeSent = isCodeSent;
        this.passwordState = passwordState;
        this.repeatPasswordState = repeatPasswordState;
        this.onSubmit = onSubmit;
        this.onConfirm = onConfirm;
        this.onResend = onResend;
        this.isBusy = isBusy;
        this.codeState = codeState;
        this.newPasswordState = newPasswordState;
        this.isPasswordInvalid = isPasswordInvalid;
        this.passwordRepeatState = passwordRepeatState;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List entries = Gesture2.entries;
        ComposerScope scope = (ComposerScope) obj;
        int flags = (Integer) obj2;
        AlignmentValue alignment = AppLogger.defaultAlignment;
        // paramsChanged is false only when the low two bits are exactly 2; for example flags 2
        // gives false and flags 3 gives true. Together with bit 0 it lets shouldExecute decide
        // whether the previous output can be reused.
        boolean paramsChanged = (flags & 3) != 2;
        int forceFlag = flags & 1;
        ComposerEngine composer = (ComposerEngine) scope;
        if (composer.shouldExecute(forceFlag, paramsChanged)) {
            // Outer column node holding the whole reset form
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.verticalArrangement, AppLogger.columnAlignment, composer, 0);
            // Key hash, composition locals and the materialized modifier are read before startNode
            // and applied to the node right after it is created or reused.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap locals = composer.currentCompositionLocalMap();
            FilledShape modifierRoot = FilledShape.INSTANCE;
            ModifierChain materialized = ModifierFactory.materialize(composer, modifierRoot);
            UiNodeHolder.companion.getClass();
            NodeFactory nodeFactory = ComposeLocals.nodeFactory;
            composer.startNode();
            // On first composition a node is made from the factory; on later passes the node
            // already at this position is reused, so the setters below only update it.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeLocals.setMeasurePolicy;
            // These setter objects and the onAttach callback are reused for the three box nodes
            // further down.
            ComposeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = ComposeLocals.setLocals;
            ComposeUpdater.set(composer, setLocals, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeLocals.setKeyHash;
            ComposeUpdater.set(composer, setKeyHash, keyHashValue);
            NodeCallback onAttach = ComposeLocals.onAttach;
            ComposeUpdater.runCallback(composer, onAttach);
            NodeSetter setModifier = ComposeLocals.setModifier;
            ComposeUpdater.set(composer, setModifier, materialized);
            // The subtitle translation key depends on whether the code has already been sent.
            Buttons.drawText(Gesture2.lookupTranslation(((Boolean) this.isCodeSent.getValue()).booleanValue() ? "reset.codeSub" : "reset.sub"), TextStyleDefaults.subtitle, null, 0L, null, 0, 0L, null, composer, 0, 252);
            Spacers.spacer(composer, WrappedRegion.offset(modifierRoot, 18.0F));
            String email = (String) this.emailInput.getValue();
            String emailLabel = Gesture2.lookupTranslation("auth.email");
            String emailHint = Gesture2.lookupTranslation("auth.emailHint");
            // Chooses 6 or 7 as the email field's eighth argument, depending on isCodeSent.
            int imeAction = ((Boolean) this.isCodeSent.getValue()).booleanValue() ? 6 : 7;
            boolean codeSent = (Boolean) this.isCodeSent.getValue();
            StateKey emptySlot = ComposeRuntimeHolder.empty;
            ClickAction emailImeAction;
            // After the code is sent the email field gets no IME handler, but an empty group is
            // still opened and closed so both branches occupy one group here.
            if (codeSent) {
                composer.startGroup(-1256610061);
                composer.endGroup(false);
                emailImeAction = null;
            } else {
                composer.startGroup(-1256598962);
                // The non-short-circuit | makes every changed() call run on each pass, so the
                // comparison slots are read in the same order every time.
                boolean changed = composer.changed(this.resendTimer) | composer.changed(this.emailState) | composer.changed(this.emailInput) | composer.changedInstance(this.navigator) | composer.changed(this.isSubmitting) | composer.changed(this.errorMessage) | composer.changedInstance(this.focusManager) | composer.changed(this.isCodeSent);
                Object cached = composer.nextSlotForCache();
                // nextSlotForCache returns the remembered handler or the empty marker; a new
                // SendCodeAction with selector 0 is stored when the marker comes back or any
                // checked input changed.
                if (changed || cached == emptySlot) {
                    cached = new SendCodeAction(this.navigator, this.focusManager, this.isBusy, this.resendTimer, this.emailInput, this.emailState, this.isSubmitting, this.errorMessage, this.isCodeSent, (byte) 0);
                    composer.appendToSlotTable(cached);
                }
                emailImeAction = (ClickAction) cached;
                composer.endGroup(false);
            }
            KeyboardOptionsValue emailOptions = KeyboardPresets.emailOptions;
            String emailError = (String) this.emailState.getValue();
            // The email field is editable only when nothing is busy and the code has not yet been
            // sent.
            boolean emailEnabled = !(Boolean) this.isBusy.getValue() && !(Boolean) this.isCodeSent.getValue();
            boolean emailChanged = composer.changed(this.emailInput) | composer.changed(this.emailState);
            Object emailOnChange = composer.nextSlotForCache();
            if (emailChanged || emailOnChange == emptySlot) {
                // Selector 5 handler writes to the email text holder and its error holder.
                emailOnChange = new ShareLinkHandler(this.emailInput, this.emailState, (byte) 5);
                composer.appendToSlotTable(emailOnChange);
            }
            Buttons.showTextField(email, (ActionCallback) emailOnChange, emailLabel, null, emailHint, false, 6, imeAction, emailImeAction, emailError, emailOptions, null, emailEnabled, false, 0L, null, null, 0.0F, null, composer, 1572864, 0, 518184);
            boolean showCodeFields = (Boolean) this.isCodeSent.getValue();
            if (showCodeFields) {
                // Opens this branch's group, closed by the endGroup after the repeat field, and
                // adds a 14-unit spacer before the code field.
                ComposeLambdaHelper.verticalSpacer(composer, -1256349195, modifierRoot, 14.0F, composer);
                String code = (String) this.codeState.getValue();
                Object codeOnChange = composer.nextSlotForCache();
                // The code setter captures only codeState, so it is created once on the first pass
                // and then always reused.
                if (codeOnChange == emptySlot) {
                    codeOnChange = new StateSetter(this.codeState, (byte) 25);
                    composer.appendToSlotTable(codeOnChange);
                }
                ActionCallback codeCallback = (ActionCallback) codeOnChange;
                String codeLabel = Gesture2.lookupTranslation("verify.code");
                KeyboardOptionsValue passwordOptions = KeyboardPresets.passwordOptions;
                // The code field shows six bullet characters as its placeholder, uses the password
                // keyboard options and is enabled while nothing is busy.
                Buttons.showTextField(code, codeCallback, codeLabel, null, "\u2022\u2022\u2022\u2022\u2022\u2022", false, 8, 0, null, null, passwordOptions, null, !(Boolean) this.isBusy.getValue(), false, 0L, null, null, 0.0F, null, composer, 1597488, 0, 519080);
                Spacers.spacer(composer, WrappedRegion.offset(modifierRoot, 14.0F));
                String newPassword = (String) this.newPasswordState.getValue();
                String newPasswordLabel = Gesture2.lookupTranslation("reset.newPassword");
                String passwordHint = Gesture2.lookupTranslation("auth.passwordHint");
                boolean maskNewPassword = !(Boolean) this.isPasswordInvalid.getValue();
                String newPasswordError = (String) this.passwordState.getValue();
                boolean newPasswordEnabled = !(Boolean) this.isBusy.getValue();
                boolean newPasswordChanged = composer.changed(this.passwordState);
                Object newPasswordOnChange = composer.nextSlotForCache();
                if (newPasswordChanged || newPasswordOnChange == emptySlot) {
                    // Selector 6 handler writes to the new-password holder and its error holder.
                    newPasswordOnChange = new ShareLinkHandler(this.newPasswordState, this.passwordState, (byte) 6);
                    composer.appendToSlotTable(newPasswordOnChange);
                }
                // The trailing content is a remembered composable lambda built from
                // isPasswordInvalid.
                Buttons.showTextField(newPassword, (ActionCallback) newPasswordOnChange, newPasswordLabel, null, passwordHint, maskNewPassword, 7, 0, null, newPasswordError, passwordOptions, LambdaMemo.rememberComposableLambda(-13043125, new ScreenLambda(this.isPasswordInvalid, (byte) 4), composer), newPasswordEnabled, false, 0L, null, null, 0.0F, null, composer, 1572864, 48, 516488);
                Spacers.spacer(composer, WrappedRegion.offset(modifierRoot, 14.0F));
                String repeatPassword = (String) this.passwordRepeatState.getValue();
                String repeatLabel = Gesture2.lookupTranslation("auth.passwordRepeat");
                boolean maskRepeat = !(Boolean) this.isPasswordInvalid.getValue();
                String repeatError = (String) this.repeatPasswordState.getValue();
                boolean repeatEnabled = !(Boolean) this.isBusy.getValue();
                boolean repeatChanged = composer.changed(this.repeatPasswordState);
                Object repeatOnChange = composer.nextSlotForCache();
                if (repeatChanged || repeatOnChange == emptySlot) {
                    // Selector 7 handler writes to the repeat-password holder and its error
                    // holder.
                    repeatOnChange = new ShareLinkHandler(this.passwordRepeatState, this.repeatPasswordState, (byte) 7);
                    composer.appendToSlotTable(repeatOnChange);
                }
                ActionCallback repeatCallback = (ActionCallback) repeatOnChange;
                boolean submitChanged = composer.changed(this.isSubmitting) | composer.changed(this.passwordState) | composer.changed(this.repeatPasswordState) | composer.changedInstance(this.navigator) | composer.changed(this.errorMessage) | composer.changedInstance(this.focusManager) | composer.changed(this.emailInput) | composer.changed(this.onConfirm) | composer.changed(this.onResend) | composer.changed(this.onSubmit);
                Object repeatImeAction = composer.nextSlotForCache();
                if (submitChanged || repeatImeAction == emptySlot) {
                    // SubmitResetAction with selector 0 serves as the repeat field's IME action;
                    // the submit button below builds the same action with selector 1 over the same
                    // holders.
                    repeatImeAction = new SubmitResetAction(this.navigator, this.focusManager, this.isBusy, this.codeState, this.isSubmitting, this.newPasswordState, this.passwordState, this.passwordRepeatState, this.repeatPasswordState, this.errorMessage, this.emailInput, this.onConfirm, this.onResend, this.onSubmit, (byte) 0);
                    composer.appendToSlotTable(repeatImeAction);
                }
                Buttons.showTextField(repeatPassword, repeatCallback, repeatLabel, null, null, maskRepeat, 7, 7, (ClickAction) repeatImeAction, repeatError, passwordOptions, null, repeatEnabled, false, 0L, null, null, 0.0F, null, composer, 14155776, 0, 518168);
                composer.endGroup(false);
            } else {
                composer.startGroup(-1254162920);
                composer.endGroup(false);
            }
            String errorText = (String) this.errorMessage.getValue();
            // With no error text an empty group keeps the slot layout the same as when the line is
            // drawn.
            if (errorText == null) {
                composer.startGroup(-1254140539);
                composer.endGroup(false);
            } else {
                ComposeLambdaHelper.verticalSpacer(composer, -1254140538, modifierRoot, 16.0F, composer);
                Buttons.showListItem(errorText, false, null, composer, 48, 4);
                composer.endGroup(false);
            }
            String infoText = (String) this.isSubmitting.getValue();
            // Same pattern as the error line: an empty group when there is no info text, otherwise
            // a 16-unit spacer and the line.
            if (infoText == null) {
                composer.startGroup(-1254006092);
                composer.endGroup(false);
            } else {
                ComposeLambdaHelper.verticalSpacer(composer, -1254006091, modifierRoot, 16.0F, composer);
                Buttons.showListItem(infoText, false, null, composer, 0, 6);
                composer.endGroup(false);
            }
            Spacers.spacer(composer, WrappedRegion.offset(modifierRoot, 20.0F));
            // Code already sent: show submit, resend and change-email controls plus a note;
            // otherwise only the send button.
            if ((Boolean) this.isCodeSent.getValue()) {
                composer.startGroup(-1253807009);
                String submitLabel = Gesture2.lookupTranslation("reset.submit");
                boolean submitButtonChanged = composer.changed(this.isSubmitting) | composer.changed(this.passwordState) | composer.changed(this.repeatPasswordState) | composer.changedInstance(this.navigator) | composer.changed(this.errorMessage) | composer.changedInstance(this.focusManager) | composer.changed(this.emailInput) | composer.changed(this.onConfirm) | composer.changed(this.onResend) | composer.changed(this.onSubmit);
                Object submitAction = composer.nextSlotForCache();
                if (submitButtonChanged || submitAction == emptySlot) {
                    submitAction = new SubmitResetAction(this.navigator, this.focusManager, this.isBusy, this.codeState, this.isSubmitting, this.newPasswordState, this.passwordState, this.passwordRepeatState, this.repeatPasswordState, this.errorMessage, this.emailInput, this.onConfirm, this.onResend, this.onSubmit, (byte) 1);
                    composer.appendToSlotTable(submitAction);
                }
                // isBusy is passed as the fifth argument of the submit button.
                Buttons.showButton(submitLabel, (ClickAction) submitAction, null, null, (Boolean) this.isBusy.getValue(), null, false, 0.0F, composer, 0, 236);
                Spacers.spacer(composer, WrappedRegion.offset(modifierRoot, 10.0F));
                // Box node for the resend link
                ModifierChain resendModifier = WrappedRegion.weight(modifierRoot, 1.0F);
                AlignmentState resendPolicy = BoxLayout.boxMeasurePolicy(alignment, false);
                int resendKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalValuesMap resendLocals = composer.currentCompositionLocalMap();
                ModifierChain resendMaterialized = ModifierFactory.materialize(composer, resendModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.set(composer, setMeasurePolicy, resendPolicy);
                ComposeUpdater.set(composer, setLocals, resendLocals);
                // updateKeyHash performs the key-hash set and the onAttach callback that the outer
                // column does in two separate steps.
                ComposeLambdaHelper.updateKeyHash(resendKeyHash, composer, setKeyHash, composer, onAttach);
                ComposeUpdater.set(composer, setModifier, resendMaterialized);
                String resendLabel;
                // While the countdown is positive the label is the verify.resendIn template with n
                // set to the seconds left, for example n=30; at zero or below it is the plain
                // verify.resend text.
                if (this.resendTimer.getIntValue() > 0) {
                    NamePair[] templateArgs = new NamePair[1];
                    Integer secondsLeft = this.resendTimer.getIntValue();
                    templateArgs[0] = new NamePair("n", secondsLeft);
                    resendLabel = Gesture2.formatTemplate("verify.resendIn", templateArgs);
                } else {
                    resendLabel = Gesture2.lookupTranslation("verify.resend");
                }
                ClickAction resendAction;
                // Resend is clickable only when the countdown has reached zero and nothing is
                // busy; the handler is SendCodeAction with selector 2.
                if (this.resendTimer.getIntValue() <= 0 && !(Boolean) this.isBusy.getValue()) {
                    composer.startGroup(-808361882);
                    boolean resendChanged = composer.changed(this.resendTimer) | composer.changed(this.emailState) | composer.changed(this.emailInput) | composer.changedInstance(this.navigator) | composer.changed(this.isSubmitting) | composer.changed(this.errorMessage) | composer.changedInstance(this.focusManager) | composer.changed(this.isCodeSent);
                    Object cachedResend = composer.nextSlotForCache();
                    if (resendChanged || cachedResend == emptySlot) {
                        cachedResend = new SendCodeAction(this.navigator, this.focusManager, this.isBusy, this.resendTimer, this.emailInput, this.emailState, this.isSubmitting, this.errorMessage, this.isCodeSent, (byte) 2);
                        composer.appendToSlotTable(cachedResend);
                    }
                    resendAction = (ClickAction) cachedResend;
                    composer.endGroup(false);
                } else {
                    composer.startGroup(-808372981);
                    composer.endGroup(false);
                    resendAction = null;
                }
                // The header row's fifth argument switches with the countdown, and endGroup(true)
                // then closes the resend box node.
                Buttons.showHeaderRow(resendLabel, resendAction, null, null, this.resendTimer.getIntValue() > 0 ? QuicClosedException.sway : QuicClosedException.icy, composer, 0, 12);
                composer.endGroup(true);
                // Box node for the change-email link
                ModifierChain changeEmailModifier = WrappedRegion.weight(modifierRoot, 1.0F);
                AlignmentState changeEmailPolicy = BoxLayout.boxMeasurePolicy(alignment, false);
                int changeEmailKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalValuesMap changeEmailLocals = composer.currentCompositionLocalMap();
                ModifierChain changeEmailMaterialized = ModifierFactory.materialize(composer, changeEmailModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.set(composer, setMeasurePolicy, changeEmailPolicy);
                ComposeUpdater.set(composer, setLocals, changeEmailLocals);
                ComposeLambdaHelper.updateKeyHash(changeEmailKeyHash, composer, setKeyHash, composer, onAttach);
                ComposeUpdater.set(composer, setModifier, changeEmailMaterialized);
                String changeEmailLabel = Gesture2.lookupTranslation("reset.changeEmail");
                ClickAction changeEmailAction;
                // While busy the change-email link gets no action and only an empty group is
                // recorded.
                if ((Boolean) this.isBusy.getValue()) {
                    composer.startGroup(-1553351774);
                    composer.endGroup(false);
                    changeEmailAction = null;
                } else {
                    composer.startGroup(-1553335622);
                    boolean changeEmailChanged = composer.changed(this.isCodeSent) | composer.changed(this.errorMessage) | composer.changed(this.isSubmitting);
                    Object cachedChangeEmail = composer.nextSlotForCache();
                    if (changeEmailChanged || cachedChangeEmail == emptySlot) {
                        // StateResetAction over isCodeSent, codeState, errorMessage and
                        // isSubmitting is cached and rebuilt when isCodeSent, errorMessage or
                        // isSubmitting changes.
                        StateResetAction resetAction = new StateResetAction(this.isCodeSent, this.codeState, this.errorMessage, this.isSubmitting, (byte) 1, false);
                        composer.appendToSlotTable(resetAction);
                        cachedChangeEmail = resetAction;
                    }
                    changeEmailAction = (ClickAction) cachedChangeEmail;
                    composer.endGroup(false);
                }
                Buttons.showHeaderRow(changeEmailLabel, changeEmailAction, null, null, 0L, composer, 0, 28);
                // Called with true where the change-email box would otherwise be closed, and adds
                // a 6-unit spacer before the note text.
                ComposeLambdaHelper.verticalSpacerFlag(composer, true, modifierRoot, 6.0F, composer);
                Buttons.drawText(Gesture2.lookupTranslation("reset.note"), TextStyleDefaults.note, WrappedRegion.weight(modifierRoot, 1.0F), 0L, new Insets2(3), 0, 0L, null, composer, 384, 232);
                composer.endGroup(false);
            } else {
                composer.startGroup(-1252728550);
                String sendLabel = Gesture2.lookupTranslation("reset.send");
                boolean sendChanged = composer.changed(this.resendTimer) | composer.changed(this.emailState) | composer.changed(this.emailInput) | composer.changedInstance(this.navigator) | composer.changed(this.isSubmitting) | composer.changed(this.errorMessage) | composer.changedInstance(this.focusManager) | composer.changed(this.isCodeSent);
                Object cachedSend = composer.nextSlotForCache();
                if (sendChanged || cachedSend == emptySlot) {
                    // First step: the send button uses SendCodeAction with selector 1, rebuilt
                    // under the same change check as the email IME handler.
                    SendCodeAction sendAction = new SendCodeAction(this.navigator, this.focusManager, this.isBusy, this.resendTimer, this.emailInput, this.emailState, this.isSubmitting, this.errorMessage, this.isCodeSent, (byte) 1);
                    composer.appendToSlotTable(sendAction);
                    cachedSend = sendAction;
                }
                Buttons.showButton(sendLabel, (ClickAction) cachedSend, null, null, (Boolean) this.isBusy.getValue(), null, false, 0.0F, composer, 0, 236);
                composer.endGroup(false);
            }
            Spacers.spacer(composer, WrappedRegion.offset(modifierRoot, 6.0F));
            // Box node for the back link
            ModifierChain backModifier = WrappedRegion.weight(modifierRoot, 1.0F);
            AlignmentState backPolicy = BoxLayout.boxMeasurePolicy(alignment, false);
            int backKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap backLocals = composer.currentCompositionLocalMap();
            ModifierChain backMaterialized = ModifierFactory.materialize(composer, backModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, setMeasurePolicy, backPolicy);
            ComposeUpdater.set(composer, setLocals, backLocals);
            ComposeLambdaHelper.updateKeyHash(backKeyHash, composer, setKeyHash, composer, onAttach);
            ComposeUpdater.set(composer, setModifier, backMaterialized);
            // The back link has no click action while busy; otherwise it runs onBack directly.
            Buttons.showHeaderRow(Gesture2.lookupTranslation("reset.back"), ((Boolean) this.isBusy.getValue()).booleanValue() ? null : this.onBack, null, null, 0L, composer, 0, 28);
            // The first endGroup(true) closes the back box node and the second closes the outer
            // column node.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            // Nothing relevant changed, so the composer reuses everything recorded for this group.
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
