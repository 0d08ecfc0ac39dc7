/*
 * Builds a login/register screen as a two-argument callable that takes a composition scope and an
 * Integer of change flags and emits UI through that scope. An instance made by the second
 * constructor picks one of three screens: an alternate screen, a TV screen, or a padded panel. For
 * the panel it creates a first-constructor instance, which draws the form in a column: mode
 * dropdown, email, password, forgot link, repeat password, invite code, checkbox, errors, submit
 * button and a TV-only QR link. Every piece of UI state is a ValueState shared between the fields
 * and the callbacks remembered in the composer. Every conditional opens and closes a group on both
 * sides, and every node is started, given its setters and closed in a fixed order.
 */
package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Implements BiAction so a caller passes a scope and a flags Integer and always gets
 * UnitValue.INSTANCE back. The same class plays both roles, and caseId decides which role an
 * instance plays on each invoke.
 */
public final class PhoneAuthScreen implements BiAction {
    /**
     * Fixed at construction: the first constructor stores 0 and the second stores 1. invoke
     * switches on it, and any value other than 0 takes the default branch, so only the form branch
     * needs an exact match.
     */
    public final byte caseId;
    /**
     * In the form role its value is cast to AuthMode for the dropdown. In the outer role its value
     * is cast to Boolean and chooses the alternate screen. Which state object lands here depends
     * on argument position at the call site.
     */
    public final ValueState mode;
    public final Action onSignIn, onForgotClick, onInviteClick;
    /**
     * In the form role, submitState holds the email text, emailHint the email error, password the
     * password error, passwordHint the repeat error, passwordRepeat the checkbox error and
     * errorMessage the general error. In the outer role errorMessage is read as a Boolean instead.
     */
    public final ValueState errorMessage, emailHint, password, passwordHint, passwordRepeat, submitState;
    /**
     * inviteVisible supplies the checkbox's checked value. inviteCode holds the invite field text,
     * which InviteCodes.parse checks before the invite note is shown.
     */
    public final ValueState inviteVisible, inviteCode;
    public final boolean isRegister;
    /**
     * Its Boolean value chooses between drawing the invite field and drawing the link button whose
     * action toggles this same state.
     */
    public final ValueState hasInvite;
    /**
     * Passed only into SubmitAction instances and compared by instance identity, through
     * changedInstance, when deciding whether to rebuild them.
     */
    public final KeyboardHandle keyboardController;
    public final LaunchScope coroutineScope;
    /**
     * Its negated value feeds the enabled flag of every text field. While it is true, the forgot,
     * invite-clear and invite-link buttons get a null action, and the submit button receives the
     * value directly.
     */
    public final ValueState isLoading;
    /**
     * Nullable. When it is null, the invite note and the clear button are skipped whatever the
     * invite code holds.
     */
    public final String inviteLink;
    /**
     * passwordState is the password text. passwordVisible controls hiding for both password
     * fields. repeatState is the repeat text. forgotEnabled feeds the forgot LinkAction and
     * tvLinkState feeds the TV QR LinkAction.
     */
    public final ValueState passwordState, passwordVisible, repeatState, forgotEnabled, tvLinkState;
    /**
     * Used only to build the upsell HelpLinkHandler, and compared by instance identity when deciding
     * whether to rebuild it.
     */
    public final Context context;

    /**
     * Form-role constructor that sets caseId to 0. Its parameter order differs from the other
     * constructor, but both assign every field by name, so only callers depend on the order. Since
     * most parameters share the type ValueState, a positional call with two of them swapped still
     * compiles, so a swap is not caught.
     */
    public PhoneAuthScreen(ValueState mode, ValueState errorMessage, ValueState emailHint,
            ValueState password, ValueState passwordHint, ValueState passwordRepeat,
            ValueState submitState, boolean isRegister, Action onSignIn,
            ValueState inviteVisible, KeyboardHandle keyboardController, LaunchScope coroutineScope,
            ValueState inviteCode, Action onForgotClick, Action onInviteClick,
            String inviteLink, ValueState hasInvite, ValueState isLoading,
            ValueState passwordState, ValueState passwordVisible, ValueState repeatState,
            ValueState forgotEnabled, Context context, ValueState tvLinkState) {
        this.caseId = 0;
        // Only reads the field so that StringResources is initialised.
        List ignored = StringResources.EMPTY;
        this.mode = mode; this.errorMessage = errorMessage; this.emailHint = emailHint;
        this.password = password; this.passwordHint = passwordHint; this.passwordRepeat = passwordRepeat;
        this.submitState = submitState; this.isRegister = isRegister; this.onSignIn = onSignIn;
        this.inviteVisible = inviteVisible; this.keyboardController = keyboardController;
        this.coroutineScope = coroutineScope; this.inviteCode = inviteCode;
        this.onForgotClick = onForgotClick; this.onInviteClick = onInviteClick;
        this.inviteLink = inviteLink; this.hasInvite = hasInvite; this.isLoading = isLoading;
        this.passwordState = passwordState; this.passwordVisible = passwordVisible;
        this.repeatState = repeatState; this.forgotEnabled = forgotEnabled;
        this.context = context; this.tvLinkState = tvLinkState;
    }

    /**
     * Outer-role constructor that sets caseId to 1. The form branch never calls it. The outer
     * branch itself only ever calls the first constructor.
     */
    public PhoneAuthScreen(ValueState mode, Action onSignIn, Action onForgotClick,
            Action onInviteClick, ValueState errorMessage, ValueState emailHint,
            ValueState password, ValueState passwordHint, ValueState passwordRepeat,
            ValueState submitState, ValueState inviteVisible, ValueState inviteCode,
            boolean isRegister, ValueState hasInvite, KeyboardHandle keyboardController,
            LaunchScope coroutineScope, ValueState isLoading, String inviteLink,
            ValueState passwordState, ValueState passwordVisible, ValueState repeatState,
            ValueState forgotEnabled, ValueState tvLinkState, Context context) {
        this.caseId = 1;
        // Only reads the field so that StringResources is initialised.
        List ignored = StringResources.EMPTY;
        this.mode = mode; this.onSignIn = onSignIn; this.onForgotClick = onForgotClick;
        this.onInviteClick = onInviteClick; this.errorMessage = errorMessage; this.emailHint = emailHint;
        this.password = password; this.passwordHint = passwordHint; this.passwordRepeat = passwordRepeat;
        this.submitState = submitState; this.inviteVisible = inviteVisible; this.inviteCode = inviteCode;
        this.isRegister = isRegister; this.hasInvite = hasInvite; this.keyboardController = keyboardController;
        this.coroutineScope = coroutineScope; this.isLoading = isLoading; this.inviteLink = inviteLink;
        this.passwordState = passwordState; this.passwordVisible = passwordVisible;
        this.repeatState = repeatState; this.forgotEnabled = forgotEnabled;
        this.tvLinkState = tvLinkState; this.context = context;
    }

    /**
     * Casts obj to ComposeScope and then to ComposeSession, and unboxes obj2 as Integer. Other
     * argument types throw ClassCastException, and a null obj2 throws NullPointerException on
     * unboxing.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte variant = caseId;
        UnitValue unit = UnitValue.INSTANCE;
        // Sentinel compared by identity with every rememberedValue result. A slot equal to it has
        // never been filled, so the callback is built on the first pass even when no input reports
        // a change.
        SlotMarker empty = Slots.EMPTY;
        // Variant 0 draws the login/register form, the other variant picks the screen around it.
        switch (variant) {
            // Form role, entered only when caseId is 0.
            case 0:
                {
                    List ignored = StringResources.EMPTY;
                    ComposeScope scope = (ComposeScope) obj;
                    int changedFlags = (Integer) obj2;
                    // Worked values: flags 2 gives 2&3 = 2, so shouldRun is false and forceFlag is
                    // 0. Flags 3 gives shouldRun true and forceFlag 1. Flags 0 gives shouldRun
                    // true and forceFlag 0. shouldExecute combines the two.
                    boolean shouldRun = (changedFlags & 3) != 2;
                    int forceFlag = changedFlags & 1;
                    // The same object serves as scope and as composer, so obj must actually be a
                    // ComposeSession.
                    ComposeSession composer = (ComposeSession) scope;
                    // When shouldExecute returns false, nothing is emitted or remembered; the else
                    // branch calls skipToGroupEnd instead.
                    if (composer.shouldExecute(forceFlag, shouldRun)) {
                        // The policy, compound key hash, local map and materialized modifier are
                        // all gathered before startReusableNode. The forgot box, the upsell row
                        // and the QR box repeat this same order.
                        ColumnPolicy columnPolicy = ColumnPolicies.create(Arrangements.VERTICAL, Alignments.COLUMN, composer, 0);
                        // Long.hashCode folds the 64-bit key into an int as (int)(v ^ (v >>> 32)).
                        // For v = 0x0000000100000002 that gives 1 ^ 2 = 3.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        BaseModifier modifier = BaseModifier.INSTANCE;
                        UiModifier columnModifier = Modifiers.materialize(composer, modifier);
                        UiNodes.COMPANION.getClass();
                        NodeFactory nodeFactory = NodeSetters.CONSTRUCTOR;
                        // Node lifecycle: start a reusable node, then either createNode with the
                        // shared factory while inserting or useNode otherwise. The setters follow,
                        // and end(true) after the column's last child closes the node.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // Setters always run in this order: measure policy, local map, key hash
                        // with its update step, then modifier. The same setter objects are reused
                        // for every nested node below.
                        NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
                        NodeUpdates.set(composer, setPolicy, columnPolicy);
                        NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
                        NodeUpdates.set(composer, setLocalMap, localMap);
                        Integer boxedKeyHash = keyHash;
                        NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                        NodeUpdates.set(composer, setKeyHash, boxedKeyHash);
                        KeyHashUpdater applyKeyHash = NodeSetters.APPLY_KEY_HASH;
                        NodeUpdates.update(composer, applyKeyHash);
                        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                        NodeUpdates.set(composer, setModifier, columnModifier);
                        // The dropdown lists every AuthMode entry and marks the one currently held
                        // in mode.
                        EntryList modes = AuthMode.getEntries();
                        ReadableState modeState = mode;
                        AuthMode selectedMode = (AuthMode) modeState.getValue();
                        // The mode callback is rebuilt when any of the six states it captures
                        // reports a change. Using | instead of || makes every changed call run on
                        // each pass, so later checks are not skipped after an earlier one returns
                        // true.
                        boolean modeInputsChanged = composer.changed(modeState) | composer.changed(errorMessage)
                                | composer.changed(emailHint) | composer.changed(password)
                                | composer.changed(passwordHint) | composer.changed(passwordRepeat);
                        // Read-or-create pattern used throughout this method. Take the next
                        // remembered value, and build a fresh object when its inputs changed or
                        // the slot still holds the EMPTY sentinel. Write the new object back with
                        // updateRememberedValue so later passes reuse it.
                        Object onModeSelected = composer.rememberedValue();
                        if (modeInputsChanged || onModeSelected == empty) {
                            onModeSelected = new ModeSelectAction(modeState, errorMessage, emailHint, password,
                                    passwordHint, passwordRepeat, (byte) 0);
                            composer.updateRememberedValue(onModeSelected);
                        }
                        ChangeAction onModeChange = (ChangeAction) onModeSelected;
                        // The label mapper captures nothing, so it is built once when the slot is
                        // empty and reused on every later pass.
                        Object modeLabel = composer.rememberedValue();
                        if (modeLabel == empty) {
                            modeLabel = new MultiCaseFunction((byte) 8);
                            composer.updateRememberedValue(modeLabel);
                        }
                        // Selecting an entry calls the ModeSelectAction built above, which holds
                        // the mode state and the five error and hint states it was given.
                        TextBuilder.dropdown(modes, selectedMode, onModeChange, (ChangeAction) modeLabel, null, 44.0F,
                                composer, 199680, 16);
                        SpacerBuilder.spacer(composer, ModifierSizes.height(modifier, 20.0F));
                        // submitState supplies the email field's text, and a StateSetter with byte
                        // 3 over it is the change callback. That setter is rebuilt when
                        // submitState changes. The error under the field comes from emailHint.
                        String email = (String) submitState.getValue();
                        String emailLabel = StringResources.get("auth.email");
                        String emailPlaceholder = StringResources.get("auth.emailHint");
                        FieldIcon emailIcon = AppIcons.EMAIL;
                        String emailError = (String) emailHint.getValue();
                        // The email field's enabled flag uses StateHelper.isSet on isLoading,
                        // while the other fields read isLoading.getValue() directly. Both results
                        // are negated, so a set loading state yields false.
                        boolean emailEnabled = !StateHelper.isSet(isLoading);
                        boolean emailStateChanged = composer.changed(submitState);
                        Object onEmailChange = composer.rememberedValue();
                        if (emailStateChanged || onEmailChange == empty) {
                            onEmailChange = new StateSetter(submitState, (byte) 3);
                            composer.updateRememberedValue(onEmailChange);
                        }
                        TextBuilder.textField(email, (ChangeAction) onEmailChange, emailLabel, null, emailPlaceholder,
                                false, 6, 0, null, emailError, emailIcon, null, emailEnabled, false, 0L, null, null,
                                0.0F, null, composer, 1572864, 0, 518568);
                        boolean registering = isRegister;
                        // Both sides open and close a replace group with their own key, even when
                        // the group is empty. This keeps the group sequence the same shape
                        // whichever branch runs, and the same pattern guards every conditional
                        // below.
                        if (registering) {
                            composer.startReplaceGroup(-9463950);
                            // Register mode only: a small full-width hint text under the email
                            // field.
                            TextBuilder.text(StringResources.get("auth.registerHint"), TextStyles.SMALL,
                                    Modifiers.padding(ModifierSizes.fillWidth(modifier, 1.0F), 4.0F, 6.0F, 0.0F, 0.0F, 12),
                                    0L, null, 0, 0L, null, composer, 0, 248);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-9321722);
                            composer.end(false);
                        }
                        SpacerBuilder.spacer(composer, ModifierSizes.height(modifier, 14.0F));
                        String passwordValue = (String) passwordState.getValue();
                        String passwordLabel = StringResources.get("auth.password");
                        String passwordPlaceholder = StringResources.get("auth.passwordHint");
                        // Negates passwordVisible, so hidePassword is true while that state is
                        // false. The repeat field reads the same state, so one toggle affects both
                        // fields.
                        boolean hidePassword = !(Boolean) passwordVisible.getValue();
                        // Login mode passes 7 together with a SubmitAction as the done callback.
                        // Register mode passes 6 with a null callback and leaves submission to the
                        // repeat field, the invite field and the button. For example, isRegister
                        // false gives 7 and a non-null onPasswordDone.
                        int imeAction = registering ? 6 : 7;
                        // Shared by the invite-clear and invite-link buttons below, and left null
                        // while isLoading is true. At most one of those buttons is drawn per pass,
                        // because they sit on opposite sides of the hasInvite test.
                        Action inviteAction = null;
                        Action onPasswordDone;
                        if (registering) {
                            composer.startReplaceGroup(-8796831);
                            composer.end(false);
                            onPasswordDone = null;
                        } else {
                            composer.startReplaceGroup(-8785670);
                            // The SubmitAction captures seventeen values, and fourteen of them are
                            // checked here. isLoading, passwordState and repeatState are captured
                            // but not checked, so replacing one of those state objects alone does
                            // not rebuild the callback.
                            boolean submitInputsChanged = composer.changed(emailHint) | composer.changed(submitState)
                                    | composer.changed(password) | composer.changedFlag(registering)
                                    | composer.changed(passwordHint) | composer.changed(passwordRepeat)
                                    | composer.changed(inviteVisible) | composer.changedInstance(keyboardController)
                                    | composer.changed(errorMessage) | composer.changedInstance(coroutineScope)
                                    | composer.changed(inviteCode) | composer.changed(onForgotClick)
                                    | composer.changed(onInviteClick) | composer.changed(onSignIn);
                            Object submit = composer.rememberedValue();
                            if (submitInputsChanged || submit == empty) {
                                // The trailing byte differs per call site: 2 for the password
                                // field, 3 for the repeat field, 0 for the invite field and 1 for
                                // the submit button. All four instances are otherwise built from
                                // the same arguments.
                                submit = new SubmitAction(keyboardController, coroutineScope, isLoading, registering,
                                        submitState, emailHint, passwordState, password, passwordHint, passwordRepeat,
                                        repeatState, inviteVisible, errorMessage, inviteCode, onForgotClick,
                                        onInviteClick, onSignIn, (byte) 2);
                                composer.updateRememberedValue(submit);
                            }
                            onPasswordDone = (Action) submit;
                            composer.end(false);
                        }
                        FieldIcon passwordIcon = AppIcons.PASSWORD;
                        String passwordError = (String) password.getValue();
                        boolean passwordEnabled = !(Boolean) isLoading.getValue();
                        // Built only when the slot is empty. passwordState is not checked, so the
                        // setter made on the first pass keeps being reused while the slot
                        // survives.
                        Object onPasswordChange = composer.rememberedValue();
                        if (onPasswordChange == empty) {
                            onPasswordChange = new StateSetter(passwordState, (byte) 4);
                            composer.updateRememberedValue(onPasswordChange);
                        }
                        TextBuilder.textField(passwordValue, (ChangeAction) onPasswordChange, passwordLabel, null,
                                passwordPlaceholder, hidePassword, 7, imeAction, onPasswordDone, passwordError,
                                passwordIcon,
                                Lambdas.remember(608030392, new ScreenLambda(passwordVisible, (byte) 0), composer),
                                passwordEnabled, false, 0L, null, null, 0.0F, null, composer, 1572912, 48, 516104);
                        // Login mode only: a box placed by FORGOT_BOX alignment, holding the
                        // forgot text button.
                        if (!registering) {
                            composer.startReplaceGroup(-7955738);
                            UiModifier forgotModifier = Modifiers.padding(ModifierSizes.fillWidth(modifier, 1.0F), 0.0F,
                                    4.0F, 0.0F, 0.0F, 13);
                            BoxPolicy forgotPolicy = BoxPolicies.create(Alignments.FORGOT_BOX, false);
                            int forgotKeyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalMap forgotLocals = composer.currentLocalMap();
                            UiModifier forgotNodeModifier = Modifiers.materialize(composer, forgotModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdates.set(composer, setPolicy, forgotPolicy);
                            NodeUpdates.set(composer, setLocalMap, forgotLocals);
                            // Bundles the key-hash set and update steps that the column performs
                            // inline.
                            LayoutHelpers.setKeyHash(forgotKeyHash, composer, setKeyHash, composer, applyKeyHash);
                            NodeUpdates.set(composer, setModifier, forgotNodeModifier);
                            String forgotText = StringResources.get("auth.forgot");
                            Action onForgot;
                            // While loading, the button gets a null action. Otherwise it gets a
                            // LinkAction over errorMessage and forgotEnabled with byte 1, rebuilt
                            // when either of them changes.
                            if ((Boolean) isLoading.getValue()) {
                                composer.startReplaceGroup(-1733272967);
                                composer.end(false);
                                onForgot = null;
                            } else {
                                composer.startReplaceGroup(-1733258706);
                                boolean forgotChanged = composer.changed(errorMessage) | composer.changed(forgotEnabled);
                                Object forgotAction = composer.rememberedValue();
                                if (forgotChanged || forgotAction == empty) {
                                    forgotAction = new LinkAction(errorMessage, forgotEnabled, (byte) 1);
                                    composer.updateRememberedValue(forgotAction);
                                }
                                onForgot = (Action) forgotAction;
                                composer.end(false);
                            }
                            TextBuilder.textButton(forgotText, onForgot, null, null, 0L, composer, 0, 28);
                            // end(true) closes the box node first, and end(false) then closes the
                            // login-branch replace group. Both calls are needed in this order to
                            // keep node and group nesting balanced.
                            composer.end(true);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-7617466);
                            composer.end(false);
                        }
                        if (registering) {
                            // Starts the register-only part. spacerGroup receives a group key, and
                            // the end(false) after the checkbox error is the matching close for
                            // its group.
                            LayoutHelpers.spacerGroup(composer, -7503355, modifier, 14.0F, composer);
                            // The repeat field takes its text from repeatState and its error from
                            // passwordHint. Its text hiding follows passwordVisible, and it reuses
                            // the password icon.
                            String repeatValue = (String) repeatState.getValue();
                            String repeatLabel = StringResources.get("auth.passwordRepeat");
                            boolean hideRepeat = !(Boolean) passwordVisible.getValue();
                            String repeatError = (String) passwordHint.getValue();
                            boolean repeatEnabled = !(Boolean) isLoading.getValue();
                            // Like the password setter, this is built only when the slot is empty,
                            // and repeatState is not checked.
                            Object onRepeatChange = composer.rememberedValue();
                            if (onRepeatChange == empty) {
                                onRepeatChange = new StateSetter(repeatState, (byte) 5);
                                composer.updateRememberedValue(onRepeatChange);
                            }
                            ChangeAction repeatChange = (ChangeAction) onRepeatChange;
                            boolean repeatInputsChanged = composer.changed(emailHint) | composer.changed(submitState)
                                    | composer.changed(password) | composer.changedFlag(registering)
                                    | composer.changed(passwordHint) | composer.changed(passwordRepeat)
                                    | composer.changed(inviteVisible) | composer.changedInstance(keyboardController)
                                    | composer.changed(errorMessage) | composer.changedInstance(coroutineScope)
                                    | composer.changed(inviteCode) | composer.changed(onForgotClick)
                                    | composer.changed(onInviteClick) | composer.changed(onSignIn);
                            Object repeatDone = composer.rememberedValue();
                            if (repeatInputsChanged || repeatDone == empty) {
                                repeatDone = new SubmitAction(keyboardController, coroutineScope, isLoading, registering,
                                        submitState, emailHint, passwordState, password, passwordHint, passwordRepeat,
                                        repeatState, inviteVisible, errorMessage, inviteCode, onForgotClick,
                                        onInviteClick, onSignIn, (byte) 3);
                                composer.updateRememberedValue(repeatDone);
                            }
                            // Gets imeAction 7 and the SubmitAction with byte 3 as its done
                            // callback, which the password field lacks in register mode.
                            TextBuilder.textField(repeatValue, repeatChange, repeatLabel, null, null, hideRepeat, 7, 7,
                                    (Action) repeatDone, repeatError, passwordIcon, null, repeatEnabled, false, 0L, null,
                                    null, 0.0F, null, composer, 14155824, 0, 518168);
                            SpacerBuilder.spacer(composer, ModifierSizes.height(modifier, 10.0F));
                            // When hasInvite is true, the invite field is drawn with its optional
                            // note and clear button. Otherwise only a link button is drawn, whose
                            // action is a StateToggle over hasInvite with byte 7.
                            if ((Boolean) hasInvite.getValue()) {
                                composer.startReplaceGroup(-6826315);
                                String inviteValue = (String) inviteCode.getValue();
                                // The invite setter is rebuilt only when inviteCode itself reports
                                // a change.
                                boolean inviteChanged = composer.changed(inviteCode);
                                Object onInviteChange = composer.rememberedValue();
                                if (inviteChanged || onInviteChange == empty) {
                                    onInviteChange = new StateSetter(inviteCode, (byte) 6);
                                    composer.updateRememberedValue(onInviteChange);
                                }
                                ChangeAction inviteChange = (ChangeAction) onInviteChange;
                                String inviteLabel = StringResources.get("auth.inviteLabel");
                                boolean inviteInputsChanged = composer.changed(emailHint) | composer.changed(submitState)
                                        | composer.changed(password) | composer.changedFlag(registering)
                                        | composer.changed(passwordHint) | composer.changed(passwordRepeat)
                                        | composer.changed(inviteVisible) | composer.changedInstance(keyboardController)
                                        | composer.changed(errorMessage) | composer.changedInstance(coroutineScope)
                                        | composer.changed(inviteCode) | composer.changed(onForgotClick)
                                        | composer.changed(onInviteClick) | composer.changed(onSignIn);
                                Object inviteDone = composer.rememberedValue();
                                if (inviteInputsChanged || inviteDone == empty) {
                                    inviteDone = new SubmitAction(keyboardController, coroutineScope, isLoading,
                                            registering, submitState, emailHint, passwordState, password, passwordHint,
                                            passwordRepeat, repeatState, inviteVisible, errorMessage, inviteCode,
                                            onForgotClick, onInviteClick, onSignIn, (byte) 0);
                                    composer.updateRememberedValue(inviteDone);
                                }
                                // The literal "ABC123" is the placeholder. The field has no error
                                // text, uses the invite icon and submits through the SubmitAction
                                // with byte 0.
                                TextBuilder.textField(inviteValue, inviteChange, inviteLabel, null, "ABC123", false, 0, 7,
                                        (Action) inviteDone, null, AppIcons.INVITE, null,
                                        !(Boolean) isLoading.getValue(), false, 0L, null, null, 0.0F, null, composer,
                                        12607488, 0, 518760);
                                String link = inviteLink;
                                // The note needs both a non-null inviteLink and a non-null result
                                // from InviteCodes.parse on the current code. For example, with a
                                // link set and parse returning null, no note is drawn. Both empty
                                // outcomes use the same group key.
                                if (link != null) {
                                    CodePattern format = InviteCodes.FORMAT;
                                    if (InviteCodes.parse((String) inviteCode.getValue()) != null) {
                                        composer.startReplaceGroup(-6254396);
                                        TextBuilder.text(StringResources.get("auth.inviteNote"), TextStyles.SMALL,
                                                Modifiers.padding(ModifierSizes.fillWidth(modifier, 1.0F), 4.0F, 6.0F,
                                                        0.0F, 0.0F, 12),
                                                0L, null, 0, 0L, null, composer, 0, 248);
                                        composer.end(false);
                                    } else {
                                        composer.startReplaceGroup(-6098714);
                                        composer.end(false);
                                    }
                                } else {
                                    composer.startReplaceGroup(-6098714);
                                    composer.end(false);
                                }
                                // With a link present, the clear button is always drawn. Its
                                // action is a StateToggle over inviteCode with byte 6, rebuilt
                                // when inviteCode changes, or null while loading.
                                if (link != null) {
                                    composer.startReplaceGroup(-5909242);
                                    String clearText = StringResources.get("auth.inviteClear");
                                    if ((Boolean) isLoading.getValue()) {
                                        composer.startReplaceGroup(-5832735);
                                        composer.end(false);
                                    } else {
                                        composer.startReplaceGroup(-5817854);
                                        boolean codeChanged = composer.changed(inviteCode);
                                        Object clearAction = composer.rememberedValue();
                                        if (codeChanged || clearAction == empty) {
                                            clearAction = new StateToggle(inviteCode, (byte) 6);
                                            composer.updateRememberedValue(clearAction);
                                        }
                                        inviteAction = (Action) clearAction;
                                        composer.end(false);
                                    }
                                    TextBuilder.textButton(clearText, inviteAction, null, null, 0L, composer, 0, 28);
                                    composer.end(false);
                                } else {
                                    composer.startReplaceGroup(-5663226);
                                    composer.end(false);
                                }
                                // Closes the replace group opened for the hasInvite-true branch.
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(-5631234);
                                // Reached when hasInvite is false. The link button's action is
                                // rebuilt when hasInvite changes and is left null while loading.
                                String linkText = StringResources.get("auth.inviteLink");
                                if ((Boolean) isLoading.getValue()) {
                                    composer.startReplaceGroup(-5555967);
                                    composer.end(false);
                                } else {
                                    composer.startReplaceGroup(-5544527);
                                    boolean inviteFlagChanged = composer.changed(hasInvite);
                                    Object showInvite = composer.rememberedValue();
                                    if (inviteFlagChanged || showInvite == empty) {
                                        showInvite = new StateToggle(hasInvite, (byte) 7);
                                        composer.updateRememberedValue(showInvite);
                                    }
                                    inviteAction = (Action) showInvite;
                                    composer.end(false);
                                }
                                TextBuilder.textButton(linkText, inviteAction, null, null, 0L, composer, 0, 28);
                                composer.end(false);
                            }
                            SpacerBuilder.spacer(composer, ModifierSizes.height(modifier, 10.0F));
                            // The checked value comes from inviteVisible, and the change handler
                            // is a CheckAction over inviteVisible and passwordRepeat, rebuilt when
                            // either changes. A non-null passwordRepeat value is drawn beneath in
                            // HIGHLIGHT colour.
                            boolean checked = (Boolean) inviteVisible.getValue();
                            boolean checkChanged = composer.changed(inviteVisible) | composer.changed(passwordRepeat);
                            Object onCheck = composer.rememberedValue();
                            if (checkChanged || onCheck == empty) {
                                onCheck = new CheckAction(inviteVisible, passwordRepeat, (byte) 0);
                                composer.updateRememberedValue(onCheck);
                            }
                            TextBuilder.checkbox(checked, (ChangeAction) onCheck,
                                    Lambdas.remember(918033272, new LabelContent((byte) 3), composer), composer, 384);
                            String checkError = (String) passwordRepeat.getValue();
                            if (checkError == null) {
                                composer.startReplaceGroup(-5145620);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(-5145619);
                                TextBuilder.text(checkError, TextStyles.SMALL,
                                        Modifiers.padding(modifier, 32.0F, 6.0F, 0.0F, 0.0F, 12), Colors.HIGHLIGHT, null,
                                        0, 0L, null, composer, 0, 240);
                                composer.end(false);
                            }
                            // Closes the group that spacerGroup opened at the start of the
                            // register part.
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-4980730);
                            composer.end(false);
                        }
                        // A null errorMessage shows nothing. Any other string is drawn after a
                        // spacer group, and an upsell row follows when it equals the resolved
                        // "err.deviceLimit" text. The match is on the resolved string, not on the
                        // key.
                        String error = (String) errorMessage.getValue();
                        if (error == null) {
                            composer.startReplaceGroup(-4932340);
                            composer.end(false);
                        } else {
                            LayoutHelpers.spacerGroup(composer, -4932339, modifier, 16.0F, composer);
                            TextBuilder.errorText(error, false, null, composer, 0, 6);
                            if (error.equals(StringResources.get("err.deviceLimit"))) {
                                BillingProvider provider = BillingProvider.PlayBilling;
                                composer.startReplaceGroup(129898018);
                                UiModifier rowModifier = ModifierSizes.fillWidth(modifier, 1.0F);
                                // The row node goes through the same start, create-or-reuse and
                                // setter sequence as the column.
                                RowPolicy rowPolicy = RowPolicies.create(Arrangements.HORIZONTAL, Alignments.ROW, composer, 6);
                                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                                LocalMap rowLocals = composer.currentLocalMap();
                                UiModifier rowNodeModifier = Modifiers.materialize(composer, rowModifier);
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                NodeUpdates.set(composer, setPolicy, rowPolicy);
                                NodeUpdates.set(composer, setLocalMap, rowLocals);
                                LayoutHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                                NodeUpdates.set(composer, setModifier, rowNodeModifier);
                                String upsellText = StringResources.get("upsell.moreDevices");
                                // The upsell button's action is a HelpLinkHandler on this context,
                                // rebuilt when the context instance changes.
                                Context screenContext = this.context;
                                boolean contextChanged = composer.changedInstance(screenContext);
                                Object onUpsell = composer.rememberedValue();
                                if (contextChanged || onUpsell == empty) {
                                    onUpsell = new HelpLinkHandler(screenContext, (byte) 12, false);
                                    composer.updateRememberedValue(onUpsell);
                                }
                                TextBuilder.textButton(upsellText, (Action) onUpsell, null, AppIcons.UPGRADE, 0L,
                                        composer, 0, 20);
                                // end(true) closes the row node and end(false) closes its replace
                                // group. The later end(false) closes the spacer group opened for
                                // the error.
                                composer.end(true);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(130180552);
                                composer.end(false);
                            }
                            composer.end(false);
                        }
                        SpacerBuilder.spacer(composer, ModifierSizes.height(modifier, 20.0F));
                        // The button label is the register or login string, chosen by isRegister.
                        String submitText = StringResources.get(registering ? "auth.submitRegister" : "auth.submitLogin");
                        boolean submitChanged = composer.changed(emailHint) | composer.changed(submitState)
                                | composer.changed(password) | composer.changedFlag(registering)
                                | composer.changed(passwordHint) | composer.changed(passwordRepeat)
                                | composer.changed(inviteVisible) | composer.changedInstance(keyboardController)
                                | composer.changed(errorMessage) | composer.changedInstance(coroutineScope)
                                | composer.changed(inviteCode) | composer.changed(onForgotClick)
                                | composer.changed(onInviteClick) | composer.changed(onSignIn);
                        Object onSubmit = composer.rememberedValue();
                        if (submitChanged || onSubmit == empty) {
                            // Same capture set and same rebuild check as the other SubmitAction
                            // instances, with byte 1. The button also receives isLoading's current
                            // Boolean value.
                            onSubmit = new SubmitAction(keyboardController, coroutineScope, isLoading, registering,
                                    submitState, emailHint, passwordState, password, passwordHint, passwordRepeat,
                                    repeatState, inviteVisible, errorMessage, inviteCode, onForgotClick, onInviteClick,
                                    onSignIn, (byte) 1);
                            composer.updateRememberedValue(onSubmit);
                        }
                        TextBuilder.button(submitText, (Action) onSubmit, null, null, (Boolean) isLoading.getValue(), null,
                                false, 0.0F, composer, 0, 236);
                        // spacedString receives the base modifier, 12.0F, the composer and a
                        // resource key. The string it returns is drawn full width with
                        // AlignValue(3).
                        TextBuilder.text(LayoutHelpers.spacedString(modifier, 12.0F, composer, "auth.remember"),
                                TextStyles.SMALL, ModifierSizes.fillWidth(modifier, 1.0F), 0L, new AlignValue(3), 0, 0L,
                                null, composer, 384, 232);
                        // TV only: a box built with the same node steps as the forgot box, holding
                        // a QR text button. The button's action is a LinkAction over tvLinkState
                        // and errorMessage with byte 0, rebuilt when either changes.
                        if (DeviceInfo.isTv()) {
                            LayoutHelpers.spacerGroup(composer, -3768847, modifier, 8.0F, composer);
                            UiModifier qrModifier = ModifierSizes.fillWidth(modifier, 1.0F);
                            BoxPolicy qrPolicy = BoxPolicies.create(Alignments.QR_BOX, false);
                            int qrKeyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalMap qrLocals = composer.currentLocalMap();
                            UiModifier qrNodeModifier = Modifiers.materialize(composer, qrModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdates.set(composer, setPolicy, qrPolicy);
                            NodeUpdates.set(composer, setLocalMap, qrLocals);
                            LayoutHelpers.setKeyHash(qrKeyHash, composer, setKeyHash, composer, applyKeyHash);
                            NodeUpdates.set(composer, setModifier, qrNodeModifier);
                            String qrText = StringResources.get("tvlink.useQr");
                            ValueState tvLink = this.tvLinkState;
                            boolean qrChanged = composer.changed(tvLink) | composer.changed(errorMessage);
                            Object onQr = composer.rememberedValue();
                            if (qrChanged || onQr == empty) {
                                onQr = new LinkAction(tvLink, errorMessage, (byte) 0);
                                composer.updateRememberedValue(onQr);
                            }
                            TextBuilder.textButton(qrText, (Action) onQr, null, AppIcons.QR_CODE, 0L, composer, 0, 20);
                            composer.end(true);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-3471898);
                            composer.end(false);
                        }
                        // Closes the column node started at the top of this branch.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Outer role, taken for caseId 1 and for any other non-zero value.
            default:
                {
                    List ignored = StringResources.EMPTY;
                    ComposeScope scope = (ComposeScope) obj;
                    int changedFlags = (Integer) obj2;
                    boolean shouldRun = (changedFlags & 3) != 2;
                    int forceFlag = 1 & changedFlags;
                    ComposeSession composer = (ComposeSession) scope;
                    if (composer.shouldExecute(forceFlag, shouldRun)) {
                        // Here mode is read as a Boolean. When it is true, AlternateScreen is
                        // shown with emailHint's value as its string and a close action that is a
                        // StateToggle over mode with byte 4.
                        boolean showAlternate = (Boolean) mode.getValue();
                        if (showAlternate) {
                            composer.startReplaceGroup(1397694610);
                            String alternateValue = (String) emailHint.getValue();
                            boolean modeChanged = composer.changed(mode);
                            Object onClose = composer.rememberedValue();
                            if (modeChanged || onClose == empty) {
                                onClose = new StateToggle(mode, (byte) 4);
                                composer.updateRememberedValue(onClose);
                            }
                            AlternateScreen.show(alternateValue, (Action) onClose, onSignIn, onForgotClick,
                                    onInviteClick, composer, 0);
                            composer.end(false);
                        } else {
                            // On a TV device while errorMessage's Boolean value is false,
                            // TvScreens is shown with a StateToggle over errorMessage as its third
                            // action. For example, isTv true with errorMessage true falls through
                            // to the panel.
                            boolean tv = DeviceInfo.isTv();
                            if (tv && !(Boolean) errorMessage.getValue()) {
                                composer.startReplaceGroup(1397872612);
                                boolean flagChanged = composer.changed(errorMessage);
                                Object onSkip = composer.rememberedValue();
                                if (flagChanged || onSkip == empty) {
                                    onSkip = new StateToggle(errorMessage, (byte) 5);
                                    composer.updateRememberedValue(onSkip);
                                }
                                TvScreens.show(onSignIn, onForgotClick, (Action) onSkip, composer, 0);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(1292029574);
                                // Otherwise the form goes inside a panel padded with 18, 16, 18
                                // and 20. The panel content is a form-role child kept by
                                // Lambdas.remember under a fixed key. keyboardController,
                                // coroutineScope, isRegister, inviteLink and context land in their
                                // same-named slots.
                                PaddingSpec padding = new PaddingSpec(18.0F, 16.0F, 18.0F, 20.0F);
                                // The other arguments map by position, not by name. The child's
                                // mode gets this password, errorMessage gets passwordHint,
                                // emailHint gets passwordRepeat, password gets submitState, and
                                // passwordHint gets inviteVisible. passwordRepeat gets inviteCode,
                                // submitState gets emailHint, onSignIn gets onInviteClick,
                                // inviteVisible gets hasInvite, and inviteCode gets isLoading.
                                // onForgotClick gets onSignIn, onInviteClick gets onForgotClick,
                                // hasInvite gets passwordState, isLoading gets passwordVisible,
                                // and passwordState gets repeatState. Finally, passwordVisible
                                // gets forgotEnabled, repeatState gets tvLinkState, forgotEnabled
                                // gets mode, and tvLinkState gets errorMessage.
                                TextBuilder.panel(0.0F, 1572912, 61,
                                        Lambdas.remember(1416673810,
                                        new PhoneAuthScreen(password, passwordHint, passwordRepeat, submitState,
                                                inviteVisible, inviteCode, emailHint, isRegister, onInviteClick,
                                                hasInvite, keyboardController, coroutineScope, isLoading, onSignIn,
                                                onForgotClick, inviteLink, passwordState, passwordVisible, repeatState,
                                                forgotEnabled, tvLinkState, mode, context, errorMessage),
                                        composer), composer, null, null, padding, false);
                                // Closes the panel's replace group, so all three outer outcomes
                                // leave one balanced group.
                                composer.end(false);
                            }
                        }
                    } else {
                        // Skipped pass: no state is read and no callbacks are rebuilt.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
