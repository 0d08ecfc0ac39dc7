/*
 * Renders an authentication screen in Compose through one Function2 whose invoke(composer, flags)
 * branches on the final kind field. The kind-1 body chooses between a reset screen, a TV link
 * screen and a card. The card's content is a kind-0 instance of this same class, built by position
 * from the kind-1 fields. The kind-0 body lays out one column holding mode tabs, email and
 * password fields, register-only fields, message banners, a main button and a TV-only QR link.
 * Input flows back through remembered handler objects that hold the shared MutableState fields,
 * and the fixed order of remembered reads must not change between passes.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.enums.EnumEntries;
import com.belvetec.ang.colitu.screens.AuthMode;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import java.util.List;

/**
 * Implements Function2 so rememberComposableLambda can wrap an instance as a body that receives
 * the composer and an int of change flags; invoke always returns Unit. kind is final and only ever
 * set to 0 or 1 by the two constructors, so an instance renders the same body for its whole life.
 */
public final class AuthFormContent implements Function2 {
    // Selects which composable body invoke() renders.
    public final byte kind;
    /**
     * The kind-1 body reads this as a Boolean that switches to the reset screen. The kind-0 body
     * reads it as the selected AuthMode for the tabs. Because the card builds its kind-0 instance
     * by position, the two instances on one screen hold different states under this name.
     */
    public final MutableState busy;
    /**
     * None of the three Function0 fields is called in this class. They are handed to the kind-1
     * screens and to every SubmitAction in the kind-0 body, where they are also remember keys.
     */
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final Function0 onTertiary;
    /**
     * The kind-1 body reads a Boolean here, and true keeps the TV link screen from showing. The
     * kind-0 body reads a nullable String, and any non-null value shows a message banner.
     */
    public final MutableState deviceError;
    /**
     * Read as a String in both bodies. The kind-1 body passes it to ResetScreen; the kind-0 body
     * passes it to the email field.
     */
    public final MutableState errorMessage;
    /**
     * In the kind-0 body, its text fills the password field's message slot. The state object is
     * also a remember key and a SubmitAction argument.
     */
    public final MutableState email;
    /**
     * In the kind-0 body, its text fills the confirm field's message slot.
     */
    public final MutableState password;
    /**
     * In the kind-0 body, a nullable String drawn in the danger color under the checkbox row. It
     * is also given to CheckAction.
     */
    public final MutableState confirmPassword;
    /**
     * In the kind-0 body, the String text of the email field, written through ValueSetter variant
     * 3.
     */
    public final MutableState emailInput;
    /**
     * In the kind-0 body, the Boolean value of the checkbox row.
     */
    public final MutableState inviteCode;
    /**
     * In the kind-0 body, the String text of the invite field. The invite note parses it with
     * SettingsFlow.extractCode, and the clear link hands it to StateToggle variant 6.
     */
    public final MutableState inviteLinkFlag;
    /**
     * Chooses the register or login layout. It is also a remember key for all four SubmitAction
     * objects, so flipping it rebuilds them all.
     */
    public final boolean isRegister;
    public final MutableState showInvite;
    /**
     * Both of these are only passed to SubmitAction and compared with changedInstance. Handing in
     * a different object therefore rebuilds every SubmitAction on the next pass.
     */
    public final SoftwareKeyboardController focusManager;
    public final CoroutineScope keyboard;
    /**
     * In the kind-0 body, a Boolean. While it is true, every field gets false for its enabled
     * argument, every link button built from a remembered handler gets a null action, and the main
     * button receives true.
     */
    public final MutableState loading;
    /**
     * May be null. When it is null, the invite note and the clear link are both left out and only
     * empty groups are opened.
     */
    public final String inviteToken;
    /**
     * In the kind-0 body, the String text of the password field, written through ValueSetter
     * variant 4.
     */
    public final MutableState passwordInput;
    /**
     * In the kind-0 body, a Boolean whose negation goes to the password and confirm fields.
     */
    public final MutableState rememberMe;
    /**
     * In the kind-0 body, the String text of the confirm field, written through ValueSetter
     * variant 5.
     */
    public final MutableState confirmInput;
    /**
     * Both flags are only given to LinkAction handlers: forgotFlag to the forgot-password link and
     * qrFlag to the TV-only QR link.
     */
    public final MutableState forgotFlag;
    public final MutableState qrFlag;
    /**
     * Used only by the device-limit upsell handler. It is compared by instance, so a new Context
     * rebuilds that handler.
     */
    public final Context context;

    /**
     * Builds the kind-1 body, the outer screen chooser. Its parameter order differs from the
     * kind-0 constructor, and a call binds to this one when the second argument is a Function0.
     */
    public AuthFormContent(MutableState busy, Function0 onPrimary, Function0 onSecondary, Function0 onTertiary, MutableState deviceError, MutableState errorMessage,
            MutableState email, MutableState password, MutableState confirmPassword, MutableState emailInput,
            MutableState inviteCode, MutableState inviteLinkFlag, boolean isRegister, MutableState showInvite,
            SoftwareKeyboardController focusManager, CoroutineScope keyboard, MutableState loading, String inviteToken,
            MutableState passwordInput, MutableState rememberMe, MutableState confirmInput, MutableState forgotFlag,
            MutableState qrFlag, Context context) {
        // invoke sends any kind other than 0 to its default branch.
        this.kind = 1;
        List languages = CityData.supportedLanguages;
        this.busy = busy;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.deviceError = deviceError;
        this.errorMessage = errorMessage;
        this.email = email;
        this.password = password;
        this.confirmPassword = confirmPassword;
        this.emailInput = emailInput;
        this.inviteCode = inviteCode;
        this.inviteLinkFlag = inviteLinkFlag;
        this.isRegister = isRegister;
        this.showInvite = showInvite;
        this.focusManager = focusManager;
        this.keyboard = keyboard;
        this.loading = loading;
        this.inviteToken = inviteToken;
        this.passwordInput = passwordInput;
        this.rememberMe = rememberMe;
        this.confirmInput = confirmInput;
        this.forgotFlag = forgotFlag;
        this.qrFlag = qrFlag;
        this.context = context;
    }

    /**
     * scope must be the composer and flagsArg a boxed Integer of change flags. Both are cast
     * without checks, so any other argument type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object scope, Object flagsArg) {
        byte kindValue = this.kind;
        Unit unit = Unit.INSTANCE;
        // rememberedValue returns this sentinel for an empty slot, as on the first pass. Each
        // identity comparison below treats a match as "create the handler and store it".
        ComposeStateKey placeholder = DefaultPlaceholder.INSTANCE;
        switch (kindValue) {
            case 0:
                {
                    List languages = CityData.supportedLanguages;
                    Composer base = (Composer) scope;
                    int flags = (Integer) flagsArg;
                    // Worked example: flags 2 gives needsCompose false, which lets shouldExecute
                    // skip the body, while flags 0, 1 or 3 give true. Bit 0 is passed on
                    // separately as defaultFlag.
                    boolean needsCompose = (flags & 3) != 2;
                    int defaultFlag = flags & 1;
                    ComposerImpl composer = (ComposerImpl) base;
                    // When execution is skipped, skipToGroupEnd keeps the previous output and
                    // reads no remembered slot, so no handler below is rebuilt.
                    if (composer.shouldExecute(defaultFlag, needsCompose)) {
                        MeasurePolicy iconResource = MeasurePolicy.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        PersistentCompositionLocalMap themeScope = composer.currentCompositionLocalMap();
                        IdentityModifier identity = IdentityModifier.INSTANCE;
                        ModifierChain modifier = Layouts.materializeModifier(composer, identity);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Constructor;
                        // startReusableNode must come before createNode or useNode. inserting is
                        // true only while this position is being composed for the first time, and
                        // then a new node is built from nodeFactory; later passes reuse the
                        // existing node. The end(true) at the close of this body closes the
                        // column.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The four setters are kept in locals because the nested Box and Row nodes
                        // below reuse them with their own policy, locals, key hash and modifier.
                        Function2 setRoot = ComposeUiNode.SetMeasurePolicy;
                        ComposeUpdater.set(composer, setRoot, iconResource);
                        Function2 setTheme = ComposeUiNode.SetResolvedCompositionLocals;
                        ComposeUpdater.set(composer, setTheme, themeScope);
                        Integer boxedKeyHash = keyHash;
                        Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
                        ComposeUpdater.set(composer, setKeyHash, boxedKeyHash);
                        Function1 resetSlots = ComposeUiNode.ApplyOnDeactivatedNodeAssertion;
                        ComposeUpdater.reconcile(composer, resetSlots);
                        Function2 setModifier = ComposeUiNode.SetModifier;
                        ComposeUpdater.set(composer, setModifier, modifier);
                        // The tabs list every AuthMode constant in declaration order. The selected
                        // tab is the AuthMode held in the busy state.
                        EnumEntries entries = AuthMode.getEntries();
                        MutableState busyState = this.busy;
                        AuthMode mode = (AuthMode) busyState.getValue();
                        // The changed calls for the six states are joined with | so that each one
                        // reads its slot. The tab handler is rebuilt when any of them reports a
                        // change, or on the first pass.
                        boolean changedBusy = composer.changed(busyState);
                        MutableState deviceErrorState = this.deviceError;
                        boolean changedDevice = changedBusy | composer.changed(deviceErrorState);
                        MutableState errorState = this.errorMessage;
                        boolean changedError = changedDevice | composer.changed(errorState);
                        MutableState emailState = this.email;
                        boolean changedEmail = changedError | composer.changed(emailState);
                        MutableState passwordState = this.password;
                        boolean changedPassword = changedEmail | composer.changed(passwordState);
                        MutableState confirmPasswordState = this.confirmPassword;
                        boolean changedConfirm = changedPassword | composer.changed(confirmPasswordState);
                        Object tabHandler = composer.rememberedValue();
                        if (changedConfirm || tabHandler == placeholder) {
                            MutableState tmpDevice;
                            MutableState tmpError;
                            MutableState tmpEmail;
                            // ModeSelectAction variant 0 captures the same six states that key it.
                            tabHandler = new ModeSelectAction(
                                    busyState,
                                    tmpDevice = deviceErrorState,
                                    tmpError = errorState,
                                    tmpEmail = emailState,
                                    passwordState,
                                    confirmPasswordState,
                                    (byte) 0);
                            deviceErrorState = tmpDevice;
                            errorState = tmpError;
                            emailState = tmpEmail;
                            composer.updateRememberedValue(tabHandler);
                        }
                        Function1 tabSelect = (Function1) tabHandler;
                        Object multiSelectHandler = composer.rememberedValue();
                        // MultiCaseFunction variant 8 is remembered with no key, so one object is
                        // kept for the life of this slot.
                        if (multiSelectHandler == placeholder) {
                            multiSelectHandler = new MultiCaseFunction((byte) 8);
                            composer.updateRememberedValue(multiSelectHandler);
                        }
                        ComposeComponentsKt.SegmentedTabs(entries, mode, tabSelect, (Function1) multiSelectHandler, null, 44.0F, composer, 199680, 16);
                        // Vertical gaps through the column: 20 after the tabs, 14 before the
                        // password field, 14 before the confirm field, 10 on each side of the
                        // invite area, 16 before a banner, 20 before the button, 12 before the
                        // closing text and 8 before the QR link.
                        Layouts.spacer(composer, SizeModifiers.height(identity, 20.0F));
                        MutableState emailInputState = this.emailInput;
                        String emailInputText = (String) emailInputState.getValue();
                        String emailLabel = CityData.lookupTranslation("auth.email");
                        String emailHint = CityData.lookupTranslation("auth.emailHint");
                        ImageVector emailFieldConfig = IconResources.email;
                        String errorText = (String) errorState.getValue();
                        MutableState loadingState = this.loading;
                        // The email field is enabled only while the loading state reads
                        // false for the loading state.
                        boolean enabledFlag = !(Boolean) loadingState.getValue();
                        // The email setter is rebuilt only when a different emailInput state
                        // object arrives, or on the first pass.
                        boolean emailInputChanged = composer.changed(emailInputState);
                        Object emailHandler = composer.rememberedValue();
                        if (emailInputChanged || emailHandler == placeholder) {
                            emailHandler = new ValueSetter(emailInputState, (byte) 3);
                            composer.updateRememberedValue(emailHandler);
                        }
                        ComposeComponentsKt.AppTextField(emailInputText, (Function1) emailHandler, emailLabel, null, emailHint, false, 6, 0, null, errorText, emailFieldConfig, null, enabledFlag, false, 0L, null, null, 0.0F, null, composer, 1572864, 0, 518568);
                        boolean isRegisterMode = this.isRegister;
                        // Register mode shows the register hint under the email field. Both
                        // branches open a replace group with their own key, so switching modes
                        // swaps that group in place instead of shifting the slots read after it.
                        if (isRegisterMode) {
                            composer.startReplaceGroup(-9463950);
                            ComposeComponentsKt.AppText(CityData.lookupTranslation("auth.registerHint"), TextStyleDefaults.body, PaddingKt.paddingEachDefault(SizeModifiers.fillMaxWidth(identity, 1.0F), 4.0F, 6.0F, 0.0F, 0.0F, 12), 0L, null, 0, 0L, null, composer, 0, 248);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-9321722);
                            composer.end(false);
                        }
                        Layouts.spacer(composer, SizeModifiers.height(identity, 14.0F));
                        MutableState passwordInputState = this.passwordInput;
                        String passwordValue = (String) passwordInputState.getValue();
                        String passwordLabel = CityData.lookupTranslation("auth.password");
                        String passwordHint = CityData.lookupTranslation("auth.passwordHint");
                        MutableState rememberState = this.rememberMe;
                        boolean rememberDisabled = !(Boolean) rememberState.getValue();
                        // Register mode passes 6 and login mode 7 in this AppTextField slot. The
                        // confirm field and the invite field pass 7 there and the email field
                        // passes 0.
                        int passwordLines = isRegisterMode ? 6 : 7;
                        Function0 primaryAction = this.onPrimary;
                        MutableState inviteCodeState = this.inviteCode;
                        SoftwareKeyboardController focusRef = this.focusManager;
                        CoroutineScope keyboardRef = this.keyboard;
                        MutableState inviteLinkState = this.inviteLinkFlag;
                        Function0 secondaryAction = this.onSecondary;
                        Function0 tertiaryAction = this.onTertiary;
                        MutableState confirmInputState = this.confirmInput;
                        // Stays null unless a clear link or invite link handler is built.
                        // LinkButton then receives a null action, which is what happens whenever
                        // loading is true.
                        Function0 removeAction = null;
                        // These Out locals end up holding the same references as the fields they
                        // copy. They exist so that later key lists and constructor calls can use
                        // one name whichever branch ran, and Java needs them definitely assigned
                        // on every path.
                        Function0 passwordAction;
                        SoftwareKeyboardController focusOut;
                        MutableState linkStateOut;
                        MutableState inviteCodeOut;
                        CoroutineScope keyboardOut;
                        Function0 secondaryOut;
                        Function0 tertiaryOut;
                        // In register mode the password field gets no action, and SubmitAction
                        // variant 3 goes to the confirm field instead. Both branches still open a
                        // replace group, so what follows sits at the same group position in either
                        // mode.
                        if (isRegisterMode) {
                            composer.startReplaceGroup(-8796831);
                            composer.end(false);
                            inviteCodeOut = inviteCodeState;
                            tertiaryOut = tertiaryAction;
                            secondaryOut = secondaryAction;
                            focusOut = focusRef;
                            keyboardOut = keyboardRef;
                            linkStateOut = inviteLinkState;
                            passwordAction = null;
                        } else {
                            composer.startReplaceGroup(-8785670);
                            // The changed calls are joined with | rather than || because each one
                            // reads its own remembered slot. Short-circuiting would skip reads and
                            // shift every slot after them. The same fourteen keys guard every
                            // SubmitAction in this body and mirror its constructor arguments,
                            // so a new handler argument needs a matching key here.
                            boolean passwordChanged = composer.changed(errorState)
                                    | composer.changed(emailInputState)
                                    | composer.changed(emailState)
                                    | composer.changed(isRegisterMode)
                                    | composer.changed(passwordState)
                                    | composer.changed(confirmPasswordState)
                                    | composer.changed(inviteCodeState)
                                    | composer.changedInstance(focusRef)
                                    | composer.changed(deviceErrorState)
                                    | composer.changedInstance(keyboardRef)
                                    | composer.changed(inviteLinkState)
                                    | composer.changed(secondaryAction)
                                    | composer.changed(tertiaryAction)
                                    | composer.changed(primaryAction);
                            Object passwordActionObj = composer.rememberedValue();
                            // On a cache hit the Out locals must still be assigned here, because
                            // the rebuild path assigns them only inside the constructor call.
                            if (!passwordChanged && passwordActionObj != placeholder) {
                                inviteCodeOut = inviteCodeState;
                                tertiaryOut = tertiaryAction;
                                secondaryOut = secondaryAction;
                                focusOut = focusRef;
                                keyboardOut = keyboardRef;
                                linkStateOut = inviteLinkState;
                            } else {
                                MutableState confirmTmp;
                                Function0 primaryTmp;
                                // Each SubmitAction in this body takes the same seventeen
                                // arguments in the same order and differs only in the trailing
                                // byte: 2 for the password field, 3 for the confirm field, 0 for
                                // the invite field and 1 for the main button.
                                passwordActionObj = new SubmitAction(
                                        focusOut = focusRef,
                                        keyboardOut = keyboardRef,
                                        loadingState,
                                        isRegisterMode,
                                        emailInputState,
                                        errorState,
                                        passwordInputState,
                                        emailState,
                                        passwordState,
                                        confirmTmp = confirmPasswordState,
                                        confirmInputState,
                                        inviteCodeOut = inviteCodeState,
                                        deviceErrorState,
                                        linkStateOut = inviteLinkState,
                                        secondaryOut = secondaryAction,
                                        tertiaryOut = tertiaryAction,
                                        primaryTmp = primaryAction,
                                        (byte) 2);
                                confirmPasswordState = confirmTmp;
                                primaryAction = primaryTmp;
                                composer.updateRememberedValue(passwordActionObj);
                            }
                            passwordAction = (Function0) passwordActionObj;
                            composer.end(false);
                        }
                        ImageVector passwordConfig = IconResources.password;
                        // The email state's text goes into the slot where the email field passes
                        // the errorMessage text.
                        String passwordText = (String) emailState.getValue();
                        boolean notLoading = !(Boolean) loadingState.getValue();
                        // The password setter is built once per slot with no key. It keeps the
                        // passwordInput state captured on the first pass even if a different state
                        // object is handed in later.
                        Object passwordCallbackObj = composer.rememberedValue();
                        if (passwordCallbackObj == placeholder) {
                            passwordCallbackObj = new ValueSetter(passwordInputState, (byte) 4);
                            composer.updateRememberedValue(passwordCallbackObj);
                        }
                        // ScreenLambda (the eye button) receives rememberState, and the fixed
                        // composableLambda key keeps the lambda's identity across passes.
                        ComposeComponentsKt.AppTextField(passwordValue, (Function1) passwordCallbackObj, passwordLabel, null, passwordHint, rememberDisabled, 7, passwordLines, passwordAction, passwordText, passwordConfig, ComposableLambdaImpl.rememberComposableLambda(608030392, new ScreenLambda(rememberState, (byte) 0), composer), notLoading, false, 0L, null, null, 0.0F, null, composer, 1572912, 48, 516104);
                        // Login mode only: a full-width Box aligned to the center of its end edge
                        // holds the forgot-password link.
                        if (!isRegisterMode) {
                            composer.startReplaceGroup(-7955738);
                            ModifierChain forgotMod = PaddingKt.paddingEachDefault(SizeModifiers.fillMaxWidth(identity, 1.0F), 0.0F, 4.0F, 0.0F, 0.0F, 13);
                            MeasurePolicy forgotAlign = MeasurePolicy.boxMeasurePolicy(Alignment.CenterEnd, false);
                            // The Box repeats the column's node steps with its own policy, locals,
                            // key hash and modifier. end(true) then closes the node and end(false)
                            // closes the replace group, in that order.
                            int keyHash1 = Long.hashCode(composer.compoundKeyHash);
                            PersistentCompositionLocalMap themeScope1 = composer.currentCompositionLocalMap();
                            ModifierChain forgotModifier = Layouts.materializeModifier(composer, forgotMod);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeUpdater.set(composer, setRoot, forgotAlign);
                            ComposeUpdater.set(composer, setTheme, themeScope1);
                            ComposeUpdater.setCompositeKeyHash(keyHash1, composer, setKeyHash, composer, resetSlots);
                            ComposeUpdater.set(composer, setModifier, forgotModifier);
                            String forgotLabel = CityData.lookupTranslation("auth.forgot");
                            Function0 forgotAction;
                            // While loading is true, the link gets a null action and no handler
                            // slot is read. The separate empty group keeps the two branches apart
                            // in the slot table.
                            if ((Boolean) loadingState.getValue()) {
                                composer.startReplaceGroup(-1733272967);
                                composer.end(false);
                                forgotAction = null;
                            } else {
                                composer.startReplaceGroup(-1733258706);
                                // LinkAction variant 1 holds deviceError and forgotFlag and is
                                // rebuilt when either state object changes.
                                boolean forgotChanged = composer.changed(deviceErrorState);
                                MutableState forgotFlagState = this.forgotFlag;
                                boolean forgotChangedAny = forgotChanged | composer.changed(forgotFlagState);
                                Object forgotHandler = composer.rememberedValue();
                                if (forgotChangedAny || forgotHandler == placeholder) {
                                    forgotHandler = new LinkAction(deviceErrorState, forgotFlagState, (byte) 1);
                                    composer.updateRememberedValue(forgotHandler);
                                }
                                forgotAction = (Function0) forgotHandler;
                                composer.end(false);
                            }
                            ComposeComponentsKt.LinkButton(forgotLabel, forgotAction, null, null, 0L, composer, 0, 28);
                            composer.end(true);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-7617466);
                            composer.end(false);
                        }
                        SoftwareKeyboardController focusFinal;
                        MutableState linkFinal;
                        // Register-only section: the confirm field, the invite area, the checkbox
                        // row and its message.
                        if (isRegisterMode) {
                            // Layouts.spacerGroup receives this branch's group key, and the
                            // end(false) at the close of the branch pairs with it.
                            Layouts.spacerGroup(composer, -7503355, identity, 14.0F, composer);
                            String confirmInputValue = (String) confirmInputState.getValue();
                            String confirmLabel = CityData.lookupTranslation("auth.passwordRepeat");
                            boolean confirmNotRemembered = !(Boolean) rememberState.getValue();
                            // The password state's text fills the confirm field's message slot,
                            // the same way the email state's text does for the password field.
                            String passwordText2 = (String) passwordState.getValue();
                            boolean confirmEnabled = !(Boolean) loadingState.getValue();
                            Object confirmHandler = composer.rememberedValue();
                            MutableState confirmInputRef;
                            // ValueSetter variant 5 is built once per slot with no key. The else
                            // path only gives the local its reference.
                            if (confirmHandler == placeholder) {
                                confirmHandler = new ValueSetter(confirmInputRef = confirmInputState, (byte) 5);
                                composer.updateRememberedValue(confirmHandler);
                            } else {
                                confirmInputRef = confirmInputState;
                            }
                            Function1 confirmCallback = (Function1) confirmHandler;
                            // These are the same fourteen keys as for the password action, read
                            // through the Out locals. Those locals hold the same references on
                            // either branch, so the keys compare identical objects.
                            boolean confirmChanged = composer.changed(errorState)
                                    | composer.changed(emailInputState)
                                    | composer.changed(emailState)
                                    | composer.changed(isRegisterMode)
                                    | composer.changed(passwordState)
                                    | composer.changed(confirmPasswordState)
                                    | composer.changed(inviteCodeOut)
                                    | composer.changedInstance(focusOut)
                                    | composer.changed(deviceErrorState)
                                    | composer.changedInstance(keyboardOut)
                                    | composer.changed(linkStateOut)
                                    | composer.changed(secondaryOut)
                                    | composer.changed(tertiaryOut)
                                    | composer.changed(primaryAction);
                            Object confirmActionObj = composer.rememberedValue();
                            if (!confirmChanged && confirmActionObj != placeholder) {
                                confirmInputState = confirmInputRef;
                            } else {
                                confirmActionObj = new SubmitAction(
                                        focusOut,
                                        keyboardOut,
                                        loadingState,
                                        isRegisterMode,
                                        emailInputState,
                                        errorState,
                                        passwordInputState,
                                        emailState,
                                        passwordState,
                                        confirmPasswordState,
                                        confirmInputState = confirmInputRef,
                                        inviteCodeOut,
                                        deviceErrorState,
                                        linkStateOut,
                                        secondaryOut,
                                        tertiaryOut,
                                        primaryAction,
                                        (byte) 3);
                                composer.updateRememberedValue(confirmActionObj);
                            }
                            ComposeComponentsKt.AppTextField(confirmInputValue, confirmCallback, confirmLabel, null, null, confirmNotRemembered, 7, 7, (Function0) confirmActionObj, passwordText2, passwordConfig, null, confirmEnabled, false, 0L, null, null, 0.0F, null, composer, 14155824, 0, 518168);
                            Layouts.spacer(composer, SizeModifiers.height(identity, 10.0F));
                            MutableState showInviteState = this.showInvite;
                            // With showInvite true, the invite field appears along with its note
                            // and clear link. Otherwise only a link labeled by auth.inviteLink
                            // appears, whose StateToggle variant 7 takes the showInvite state.
                            if ((Boolean) showInviteState.getValue()) {
                                composer.startReplaceGroup(-6826315);
                                // The invite field's text lives in the inviteLinkFlag state,
                                // carried here as linkStateOut. Its setter is ValueSetter variant
                                // 6, rebuilt when that state object changes.
                                String inviteLinkValue = (String) linkStateOut.getValue();
                                boolean inviteLinkChanged = composer.changed(linkStateOut);
                                Object inviteLinkHandler = composer.rememberedValue();
                                if (inviteLinkChanged || inviteLinkHandler == placeholder) {
                                    inviteLinkHandler = new ValueSetter(linkStateOut, (byte) 6);
                                    composer.updateRememberedValue(inviteLinkHandler);
                                }
                                Function1 inviteLinkCallback = (Function1) inviteLinkHandler;
                                String inviteLabel = CityData.lookupTranslation("auth.inviteLabel");
                                boolean inviteChanged = composer.changed(errorState)
                                        | composer.changed(emailInputState)
                                        | composer.changed(emailState)
                                        | composer.changed(isRegisterMode)
                                        | composer.changed(passwordState)
                                        | composer.changed(confirmPasswordState)
                                        | composer.changed(inviteCodeOut)
                                        | composer.changedInstance(focusOut)
                                        | composer.changed(deviceErrorState)
                                        | composer.changedInstance(keyboardOut)
                                        | composer.changed(linkStateOut)
                                        | composer.changed(secondaryOut)
                                        | composer.changed(tertiaryOut)
                                        | composer.changed(primaryAction);
                                Object inviteActionObj = composer.rememberedValue();
                                if (!inviteChanged && inviteActionObj != placeholder) {
                                    focusFinal = focusOut;
                                    linkFinal = linkStateOut;
                                } else {
                                    MutableState confirmTmp2;
                                    boolean registerTmp;
                                    MutableState deviceTmp2;
                                    inviteActionObj = new SubmitAction(
                                            focusFinal = focusOut,
                                            keyboardOut,
                                            loadingState,
                                            registerTmp = isRegisterMode,
                                            emailInputState,
                                            errorState,
                                            passwordInputState,
                                            emailState,
                                            passwordState,
                                            confirmTmp2 = confirmPasswordState,
                                            confirmInputState,
                                            inviteCodeOut,
                                            deviceTmp2 = deviceErrorState,
                                            linkFinal = linkStateOut,
                                            secondaryOut,
                                            tertiaryOut,
                                            primaryAction,
                                            (byte) 0);
                                    isRegisterMode = registerTmp;
                                    confirmPasswordState = confirmTmp2;
                                    deviceErrorState = deviceTmp2;
                                    composer.updateRememberedValue(inviteActionObj);
                                }
                                // The hint is the literal ABC123 and is not looked up through
                                // CityData.lookupTranslation, unlike the other labels.
                                ComposeComponentsKt.AppTextField(inviteLinkValue, inviteLinkCallback, inviteLabel, null, "ABC123", false, 0, 7, (Function0) inviteActionObj, null, IconResources.invite, null, !(Boolean) loadingState.getValue(), false, 0L, null, null, 0.0F, null, composer, 12607488, 0, 518760);
                                String inviteTokenValue = this.inviteToken;
                                // The note appears only when an invite token was supplied and
                                // SettingsFlow.extractCode returns non-null for linkFinal's value.
                                // Both no-note paths use the key -6098714, so they count as one
                                // group.
                                if (inviteTokenValue != null) {
                                    String lookupHolder = SettingsFlow.KEY;
                                    if (SettingsFlow.extractCode((String) linkFinal.getValue()) != null) {
                                        composer.startReplaceGroup(-6254396);
                                        ComposeComponentsKt.AppText(CityData.lookupTranslation("auth.inviteNote"), TextStyleDefaults.body, PaddingKt.paddingEachDefault(SizeModifiers.fillMaxWidth(identity, 1.0F), 4.0F, 6.0F, 0.0F, 0.0F, 12), 0L, null, 0, 0L, null, composer, 0, 248);
                                        composer.end(false);
                                    } else {
                                        composer.startReplaceGroup(-6098714);
                                        composer.end(false);
                                    }
                                } else {
                                    composer.startReplaceGroup(-6098714);
                                    composer.end(false);
                                }
                                // The clear link appears only when an invite token exists. Its
                                // StateToggle variant 6 takes the invite text state, and it is
                                // rebuilt when that state changes.
                                if (inviteTokenValue != null) {
                                    composer.startReplaceGroup(-5909242);
                                    String inviteClearLabel = CityData.lookupTranslation("auth.inviteClear");
                                    if ((Boolean) loadingState.getValue()) {
                                        composer.startReplaceGroup(-5832735);
                                        composer.end(false);
                                    } else {
                                        composer.startReplaceGroup(-5817854);
                                        boolean inviteClearChanged = composer.changed(linkFinal);
                                        Object clearHandler = composer.rememberedValue();
                                        if (inviteClearChanged || clearHandler == placeholder) {
                                            clearHandler = new StateToggle(linkFinal, (byte) 6);
                                            composer.updateRememberedValue(clearHandler);
                                        }
                                        removeAction = (Function0) clearHandler;
                                        composer.end(false);
                                    }
                                    ComposeComponentsKt.LinkButton(inviteClearLabel, removeAction, null, null, 0L, composer, 0, 28);
                                    composer.end(false);
                                } else {
                                    composer.startReplaceGroup(-5663226);
                                    composer.end(false);
                                }
                                // Closes the group opened with key -6826315 for the invite field.
                                composer.end(false);
                            } else {
                                // The final locals are assigned on this path too, because the main
                                // button's key list reads focusFinal and linkFinal on every path.
                                focusFinal = focusOut;
                                linkFinal = linkStateOut;
                                composer.startReplaceGroup(-5631234);
                                String inviteLinkLabel = CityData.lookupTranslation("auth.inviteLink");
                                if ((Boolean) loadingState.getValue()) {
                                    composer.startReplaceGroup(-5555967);
                                    composer.end(false);
                                } else {
                                    composer.startReplaceGroup(-5544527);
                                    boolean showInviteChanged = composer.changed(showInviteState);
                                    Object inviteLinkClearObj = composer.rememberedValue();
                                    if (showInviteChanged || inviteLinkClearObj == placeholder) {
                                        inviteLinkClearObj = new StateToggle(showInviteState, (byte) 7);
                                        composer.updateRememberedValue(inviteLinkClearObj);
                                    }
                                    removeAction = (Function0) inviteLinkClearObj;
                                    composer.end(false);
                                }
                                ComposeComponentsKt.LinkButton(inviteLinkLabel, removeAction, null, null, 0L, composer, 0, 28);
                                composer.end(false);
                            }
                            Layouts.spacer(composer, SizeModifiers.height(identity, 10.0F));
                            // The checkbox shows the Boolean held in the inviteCode state.
                            // CheckAction variant 0 receives that state together with
                            // confirmPassword and is rebuilt when either state object changes.
                            boolean consentValue = (Boolean) inviteCodeOut.getValue();
                            boolean consentChanged = composer.changed(inviteCodeOut) | composer.changed(confirmPasswordState);
                            Object consentHandler = composer.rememberedValue();
                            if (consentChanged || consentHandler == placeholder) {
                                consentHandler = new CheckAction(inviteCodeOut, confirmPasswordState, (byte) 0);
                                composer.updateRememberedValue(consentHandler);
                            }
                            // The checkbox label is a composable lambda under a fixed key, built
                            // from ScreenContent5 variant 3.
                            ComposeComponentsKt.CheckboxRow(consentValue, (Function1) consentHandler, ComposableLambdaImpl.rememberComposableLambda(918033272, new ScreenContent5((byte) 3), composer), composer, 384);
                            String confirmValue = (String) confirmPasswordState.getValue();
                            // A null message leaves an empty group. Any non-null text, including
                            // an empty string, is drawn in the danger color with start padding.
                            if (confirmValue == null) {
                                composer.startReplaceGroup(-5145620);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(-5145619);
                                ComposeComponentsKt.AppText(confirmValue, TextStyleDefaults.body, PaddingKt.paddingEachDefault(identity, 32.0F, 6.0F, 0.0F, 0.0F, 12), ColorValues.danger, null, 0, 0L, null, composer, 0, 240);
                                composer.end(false);
                            }
                            // Closes the group that spacerGroup opened for the register section.
                            composer.end(false);
                        } else {
                            // Login path: only the final locals are assigned here, and an empty
                            // group stands in for the whole register section.
                            linkFinal = linkStateOut;
                            focusFinal = focusOut;
                            composer.startReplaceGroup(-4980730);
                            composer.end(false);
                        }
                        // Any non-null deviceError text shows a MessageBanner after a spacer group
                        // keyed -4932339, and the end(false) at the close of the branch pairs with
                        // that group.
                        String deviceErrorText = (String) deviceErrorState.getValue();
                        if (deviceErrorText == null) {
                            composer.startReplaceGroup(-4932340);
                            composer.end(false);
                        } else {
                            Layouts.spacerGroup(composer, -4932339, identity, 16.0F, composer);
                            ComposeComponentsKt.MessageBanner(deviceErrorText, false, null, composer, 0, 6);
                            // The upsell row appears only when the stored text equals the
                            // translation of err.deviceLimit returned on this pass. This is a
                            // plain string comparison, so a message stored from another lookup
                            // result does not match.
                            if (deviceErrorText.equals(CityData.lookupTranslation("err.deviceLimit"))) {
                                BillingProvider feature = BillingProvider.PlayBilling;
                                composer.startReplaceGroup(129898018);
                                ModifierChain rowMod = SizeModifiers.fillMaxWidth(identity, 1.0F);
                                MeasurePolicy layout = MeasurePolicy.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 6);
                                int keyHash1b = Long.hashCode(composer.compoundKeyHash);
                                PersistentCompositionLocalMap themeScope1b = composer.currentCompositionLocalMap();
                                ModifierChain rowModifier = Layouts.materializeModifier(composer, rowMod);
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                ComposeUpdater.set(composer, setRoot, layout);
                                ComposeUpdater.set(composer, setTheme, themeScope1b);
                                ComposeUpdater.setCompositeKeyHash(keyHash1b, composer, setKeyHash, composer, resetSlots);
                                ComposeUpdater.set(composer, setModifier, rowModifier);
                                String upsellLabel = CityData.lookupTranslation("upsell.moreDevices");
                                Context context = this.context;
                                boolean contextChanged = composer.changedInstance(context);
                                Object upsellHandler = composer.rememberedValue();
                                // HelpLinkHandler variant 12 is rebuilt when the Context instance
                                // changes, or on the first pass.
                                if (contextChanged || upsellHandler == placeholder) {
                                    upsellHandler = new HelpLinkHandler(context, (byte) 12, false);
                                    composer.updateRememberedValue(upsellHandler);
                                }
                                ComposeComponentsKt.LinkButton(upsellLabel, (Function0) upsellHandler, null, IconResources.devices, 0L, composer, 0, 20);
                                // end(true) closes the Row node and end(false) closes group
                                // 129898018.
                                composer.end(true);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(130180552);
                                composer.end(false);
                            }
                            composer.end(false);
                        }
                        Layouts.spacer(composer, SizeModifiers.height(identity, 20.0F));
                        // The button label key depends on the mode: auth.submitRegister or
                        // auth.submitLogin.
                        String submitLabel = CityData.lookupTranslation(isRegisterMode ? "auth.submitRegister" : "auth.submitLogin");
                        // The same fourteen keys again, with focusFinal and linkFinal standing for
                        // the focus controller and invite text state.
                        boolean submitChanged = composer.changed(errorState)
                                | composer.changed(emailInputState)
                                | composer.changed(emailState)
                                | composer.changed(isRegisterMode)
                                | composer.changed(passwordState)
                                | composer.changed(confirmPasswordState)
                                | composer.changed(inviteCodeOut)
                                | composer.changedInstance(focusFinal)
                                | composer.changed(deviceErrorState)
                                | composer.changedInstance(keyboardOut)
                                | composer.changed(linkFinal)
                                | composer.changed(secondaryOut)
                                | composer.changed(tertiaryOut)
                                | composer.changed(primaryAction);
                        Object submitActionObj = composer.rememberedValue();
                        if (submitChanged || submitActionObj == placeholder) {
                            MutableState deviceTmp3;
                            submitActionObj = new SubmitAction(
                                    focusFinal,
                                    keyboardOut,
                                    loadingState,
                                    isRegisterMode,
                                    emailInputState,
                                    errorState,
                                    passwordInputState,
                                    emailState,
                                    passwordState,
                                    confirmPasswordState,
                                    confirmInputState,
                                    inviteCodeOut,
                                    deviceTmp3 = deviceErrorState,
                                    linkFinal,
                                    secondaryOut,
                                    tertiaryOut,
                                    primaryAction,
                                    (byte) 1);
                            deviceErrorState = deviceTmp3;
                            composer.updateRememberedValue(submitActionObj);
                        }
                        // The button receives the loading value directly as a Boolean argument,
                        // and its action is SubmitAction variant 1.
                        ComposeComponentsKt.AppButton(submitLabel, (Function0) submitActionObj, null, null, (Boolean) loadingState.getValue(), null, false, 0.0F, composer, 0, 236);
                        // The closing text is centered, full width, and comes from
                        // AuthScreens.spacerThenText for the auth.remember key, which also
                        // receives the 12 gap.
                        ComposeComponentsKt.AppText(AuthScreens.spacerThenText(identity, 12.0F, composer, "auth.remember"), TextStyleDefaults.body, SizeModifiers.fillMaxWidth(identity, 1.0F), 0L, new TextAlign(3), 0, 0L, null, composer, 384, 232);
                        // Only when OnboardingGate.isTv returns true: a centered full-width Box
                        // holds the QR link. Its LinkAction variant 0 takes qrFlag and deviceError
                        // and is rebuilt when either changes.
                        if (OnboardingGate.isTv()) {
                            Layouts.spacerGroup(composer, -3768847, identity, 8.0F, composer);
                            ModifierChain qrMod = SizeModifiers.fillMaxWidth(identity, 1.0F);
                            MeasurePolicy qrAlign = MeasurePolicy.boxMeasurePolicy(Alignment.Center, false);
                            int keyHash1c = Long.hashCode(composer.compoundKeyHash);
                            PersistentCompositionLocalMap themeScope1c = composer.currentCompositionLocalMap();
                            ModifierChain qrModifier = Layouts.materializeModifier(composer, qrMod);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeUpdater.set(composer, setRoot, qrAlign);
                            ComposeUpdater.set(composer, setTheme, themeScope1c);
                            ComposeUpdater.setCompositeKeyHash(keyHash1c, composer, setKeyHash, composer, resetSlots);
                            ComposeUpdater.set(composer, setModifier, qrModifier);
                            String qrLabel = CityData.lookupTranslation("tvlink.useQr");
                            MutableState qrFlagState = this.qrFlag;
                            boolean qrChanged = composer.changed(qrFlagState) | composer.changed(deviceErrorState);
                            Object qrHandlerObj = composer.rememberedValue();
                            if (qrChanged || qrHandlerObj == placeholder) {
                                qrHandlerObj = new LinkAction(qrFlagState, deviceErrorState, (byte) 0);
                                composer.updateRememberedValue(qrHandlerObj);
                            }
                            ComposeComponentsKt.LinkButton(qrLabel, (Function0) qrHandlerObj, null, IconResources.qr, 0L, composer, 0, 20);
                            composer.end(true);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-3471898);
                            composer.end(false);
                        }
                        // Closes the outer Column node opened at the start of this body.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    List languages = CityData.supportedLanguages;
                    Composer base = (Composer) scope;
                    int flags = (Integer) flagsArg;
                    boolean needsCompose = (flags & 3) != 2;
                    int defaultFlag = 1 & flags;
                    ComposerImpl composer = (ComposerImpl) base;
                    if (composer.shouldExecute(defaultFlag, needsCompose)) {
                        // busy holds a Boolean in this body, and true shows the reset screen
                        // instead of the form.
                        MutableState busyState = this.busy;
                        boolean busyValue = (Boolean) busyState.getValue();
                        Function0 primaryAction = this.onPrimary;
                        Function0 secondaryAction = this.onSecondary;
                        Function0 tertiaryAction = this.onTertiary;
                        MutableState errorState = this.errorMessage;
                        if (busyValue) {
                            composer.startReplaceGroup(1397694610);
                            String errorText = (String) errorState.getValue();
                            boolean busyChanged = composer.changed(busyState);
                            Object busyHandler = composer.rememberedValue();
                            if (busyChanged || busyHandler == placeholder) {
                                // StateToggle variant 4 on busy is handed to ResetScreen with the
                                // errorMessage text and all three actions.
                                busyHandler = new StateToggle(busyState, (byte) 4);
                                composer.updateRememberedValue(busyHandler);
                            }
                            AuthScreens.ResetScreen(errorText, (Function0) busyHandler, primaryAction, secondaryAction, tertiaryAction, composer, 0);
                            composer.end(false);
                        } else {
                            // Worked cases: isTv true with deviceError false shows the TV link
                            // screen; isTv true with deviceError true, or isTv false with either
                            // value, shows the card.
                            boolean onboarded = OnboardingGate.isTv();
                            MutableState deviceErrorState = this.deviceError;
                            if (onboarded && !(Boolean) deviceErrorState.getValue()) {
                                composer.startReplaceGroup(1397872612);
                                boolean deviceChanged = composer.changed(deviceErrorState);
                                Object linkHandler = composer.rememberedValue();
                                if (deviceChanged || linkHandler == placeholder) {
                                    // StateToggle variant 5 on deviceError is the third action
                                    // given to TvLinkContent.
                                    linkHandler = new StateToggle(deviceErrorState, (byte) 5);
                                    composer.updateRememberedValue(linkHandler);
                                }
                                AuthScreens.TvLinkContent(primaryAction, secondaryAction, (Function0) linkHandler, composer, 0);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(1292029574);
                                // The card's inner padding is 18 at the start, 16 at the top, 18
                                // at the end and 20 at the bottom.
                                PaddingValues padding = new PaddingValues(18.0f, 16.0f, 18.0f, 20.0f);
                                // The kind-0 instance is built by position, so its fields take
                                // other states: busy gets email, deviceError gets password,
                                // errorMessage gets confirmPassword, email gets emailInput,
                                // password gets inviteCode, confirmPassword gets inviteLinkFlag,
                                // emailInput gets errorMessage, onPrimary gets onTertiary,
                                // inviteCode gets showInvite, inviteLinkFlag gets loading,
                                // onSecondary gets onPrimary, onTertiary gets onSecondary,
                                // showInvite gets passwordInput, loading gets rememberMe,
                                // passwordInput gets confirmInput, rememberMe gets forgotFlag,
                                // confirmInput gets qrFlag, forgotFlag gets busy and qrFlag gets
                                // deviceError. Reordering either list changes what the form reads.
                                ComposeComponentsKt.GlassCard(0.0f, 1572912, 61, ComposableLambdaImpl.rememberComposableLambda(1416673810, new AuthFormContent(this.email, this.password, this.confirmPassword, this.emailInput, this.inviteCode, this.inviteLinkFlag, errorState, this.isRegister, tertiaryAction, this.showInvite, this.focusManager, this.keyboard, this.loading, primaryAction, secondaryAction, this.inviteToken, this.passwordInput, this.rememberMe, this.confirmInput, this.forgotFlag, this.qrFlag, busyState, this.context, deviceErrorState), composer), composer, null, null, padding, false);
                                composer.end(false);
                            }
                        }
                    } else {
                        // Skipping reuses the previous output, so no child screen or card content
                        // is recomposed from here.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds the kind-0 body, the form itself. It has the same arity as the other constructor and
     * is told apart only by parameter types, starting with deviceError in the position where the
     * other takes a Function0.
     */
    public AuthFormContent(MutableState busy, MutableState deviceError, MutableState errorMessage, MutableState email,
            MutableState password, MutableState confirmPassword, MutableState emailInput, boolean isRegister,
            Function0 onPrimary, MutableState inviteCode, SoftwareKeyboardController focusManager, CoroutineScope keyboard,
            MutableState inviteLinkFlag, Function0 onSecondary, Function0 onTertiary, String inviteToken,
            MutableState showInvite, MutableState loading, MutableState passwordInput, MutableState rememberMe,
            MutableState confirmInput, MutableState forgotFlag, Context context, MutableState qrFlag) {
        // kind 0 routes invoke to its first case, the form body.
        this.kind = 0;
        List languages = CityData.supportedLanguages;
        this.busy = busy;
        this.deviceError = deviceError;
        this.errorMessage = errorMessage;
        this.email = email;
        this.password = password;
        this.confirmPassword = confirmPassword;
        this.emailInput = emailInput;
        this.isRegister = isRegister;
        this.onPrimary = onPrimary;
        this.inviteCode = inviteCode;
        this.focusManager = focusManager;
        this.keyboard = keyboard;
        this.inviteLinkFlag = inviteLinkFlag;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.inviteToken = inviteToken;
        this.showInvite = showInvite;
        this.loading = loading;
        this.passwordInput = passwordInput;
        this.rememberMe = rememberMe;
        this.confirmInput = confirmInput;
        this.forgotFlag = forgotFlag;
        this.context = context;
        this.qrFlag = qrFlag;
    }
}
