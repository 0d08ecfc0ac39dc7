package unnamed;

import android.content.Context;

import com.belvetec.ang.colitu.screens.AuthMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * The composables the route area calls for the sign-in routes: {@link #AuthScreen} (route Auth),
 * {@link #VerifyScreen} (route Verify) and {@link #MfaScreen} (route Mfa). Each keeps its screen's
 * states, builds the screen's decompiled content with them, and leads the flows' outcomes to the
 * view model, which moves the route (openShell, openVerify, openMfa, backToAuth).
 */
public final class AuthScreens {
    private AuthScreens() {
    }

    /** The states of the sign-in form, kept for as long as the Auth route is shown. */
    static final class AuthStates {
        final MutableState showReset = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
        final MutableState mode = SnapshotStateKt.mutableStateOf(AuthMode.Login);
        final MutableState generalError = SnapshotStateKt.mutableStateOf(null);
        final MutableState emailError = SnapshotStateKt.mutableStateOf(null);
        final MutableState passwordError = SnapshotStateKt.mutableStateOf(null);
        final MutableState repeatError = SnapshotStateKt.mutableStateOf(null);
        final MutableState termsError = SnapshotStateKt.mutableStateOf(null);
        final MutableState email = SnapshotStateKt.mutableStateOf("");
        final MutableState password = SnapshotStateKt.mutableStateOf("");
        final MutableState repeat = SnapshotStateKt.mutableStateOf("");
        final MutableState termsAccepted = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
        final MutableState inviteCode;
        final MutableState showInvite;
        final MutableState loading = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
        final MutableState passwordVisible = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
        final MutableState tvUsesPassword = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
        final SoftwareKeyboardController keyboard = new SoftwareKeyboardController();
        final String savedInvite;

        AuthStates(String savedInvite, String notice) {
            this.savedInvite = savedInvite;
            // A code saved from an invite link opens the register form with it filled in.
            inviteCode = SnapshotStateKt.mutableStateOf(savedInvite == null ? "" : savedInvite);
            showInvite = SnapshotStateKt.mutableStateOf(savedInvite != null);
            if (savedInvite != null) {
                mode.setValue(AuthMode.Register);
            }
            generalError.setValue(notice);
        }
    }

    /**
     * Route Auth: the sign-in frame (AuthScreenContent: title, language tabs) around the login/register
     * form (AuthFormContent), its reset-password screen and, on a TV, the QR link. Signed in, it opens the shell; with the address still to verify, the verify
     * screen; with a second factor asked, the MFA screen. A message the view model holds for this
     * screen (authNotice) shows in the form's error line.
     */
    public static void AuthScreen(ComposeCoroutine client, Composer composerBase, int changed) {
        ComposerImpl composer = (ComposerImpl) composerBase;
        composer.startRestartGroup(-1203551470);
        if (composer.shouldExecute(changed & 1, true)) {
            Object remembered = composer.rememberedValue();
            if (remembered == DefaultPlaceholder.INSTANCE) {
                remembered = new AuthStates((String) SessionStore.savedValue.getValue(), (String) client.authNotice.getValue());
                client.authNotice.setValue(null);
                composer.updateRememberedValue(remembered);
            }
            AuthStates s = (AuthStates) remembered;
            CoroutineScope scope = EffectsKt.rememberCoroutineScope(composer);
            Context context = (Context) composer.consume(AndroidCompositionLocals.LocalContext);
            Object callbacks = composer.rememberedValue();
            if (callbacks == DefaultPlaceholder.INSTANCE) {
                callbacks = new Function0[] {
                        () -> {
                            client.openShell();
                            return Unit.INSTANCE;
                        },
                        () -> {
                            client.openVerify((String) s.email.getValue());
                            return Unit.INSTANCE;
                        },
                        () -> {
                            client.openMfa();
                            return Unit.INSTANCE;
                        }};
                composer.updateRememberedValue(callbacks);
            }
            Function0[] on = (Function0[]) callbacks;
            // The outer body of AuthFormContent (kind 1). Its parameter names do not tell what they hold;
            // by position: reset shown, the three outcomes (signed in, to verify, to MFA), TV password
            // form shown, e-mail text, mode, the general, e-mail, password, repeat and terms errors,
            // register, terms accepted, keyboard, scope, invite code, saved invite, invite field shown,
            // loading, password, password visible, repeat, context.
            AuthFormContent form = new AuthFormContent(s.showReset, on[0], on[1], on[2], s.tvUsesPassword, s.email, s.mode,
                    s.generalError, s.emailError, s.passwordError, s.repeatError, s.termsError, (AuthMode) s.mode.getValue() == AuthMode.Register,
                    s.termsAccepted, s.keyboard, scope, s.inviteCode, s.savedInvite, s.showInvite, s.loading, s.password,
                    s.passwordVisible, s.repeat, context);
            // The screen's frame (AuthScreenContent): title, subtitle, the language tabs and the form as
            // its first block. On a TV (the same gate that picks the shell's rail layout) the wide row,
            // kind 0; elsewhere the column, kind 1. The first commit does not show what the frame's
            // second block holds, so it is left empty.
            ComposableLambdaImpl formBlock = ComposableLambdaImpl.rememberComposableLambda(-1203551477, form, composer);
            ComposableLambdaImpl secondBlock = ComposableLambdaImpl.rememberComposableLambda(-1203551478,
                    (Function2) (c, f) -> Unit.INSTANCE, composer);
            AuthScreenContent frame = new AuthScreenContent(CityData.lookupTranslation("auth.title"),
                    CityData.lookupTranslation("auth.subtitle"), formBlock, secondBlock, OnboardingGate.isTv() ? (byte) 0 : (byte) 1);
            ComposeComponentsKt.ScreenBackground(null, false, ComposableLambdaImpl.rememberComposableLambda(-1203551471, frame, composer),
                    composer, 384, 1);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scopeImpl = composer.endRestartGroup();
        if (scopeImpl != null) {
            scopeImpl.block = (Function2) (c, f) -> {
                AuthScreen(client, (Composer) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }

    /** The states of the reset-password screen. */
    static final class ResetStates {
        final ResendTimer timer = new ResendTimer();
        final MutableState email;
        final MutableState emailError = SnapshotStateKt.mutableStateOf(null);
        final MutableState info = SnapshotStateKt.mutableStateOf(null);
        final MutableState error = SnapshotStateKt.mutableStateOf(null);
        final MutableState codeStep = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
        final MutableState newPasswordError = SnapshotStateKt.mutableStateOf(null);
        final MutableState repeatError = SnapshotStateKt.mutableStateOf(null);
        final MutableState loading = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
        final MutableState code = SnapshotStateKt.mutableStateOf("");
        final MutableState newPassword = SnapshotStateKt.mutableStateOf("");
        final MutableState showPassword = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
        final MutableState repeat = SnapshotStateKt.mutableStateOf("");
        final SoftwareKeyboardController keyboard = new SoftwareKeyboardController();

        ResetStates(String email) {
            this.email = SnapshotStateKt.mutableStateOf(email == null ? "" : email);
        }
    }

    /**
     * The reset-password screen the sign-in form shows instead of itself after "forgot password":
     * the e-mail (taken over from the form) gets a code, then the code and the new password twice
     * set it, and the app signs in with it. [onBack] returns to the form.
     */
    public static void ResetScreen(String email, Function0 onBack, Function0 onSignedIn, Function0 onVerify, Function0 onMfa,
            Composer composerBase, int changed) {
        ComposerImpl composer = (ComposerImpl) composerBase;
        composer.startReplaceGroup(-1203551472);
        Object remembered = composer.rememberedValue();
        if (remembered == DefaultPlaceholder.INSTANCE) {
            remembered = new ResetStates(email);
            composer.updateRememberedValue(remembered);
        }
        ResetStates s = (ResetStates) remembered;
        CoroutineScope scope = EffectsKt.rememberCoroutineScope(composer);
        // ResetPasswordContent by position: resend wait, e-mail error, e-mail, keyboard, sent-note,
        // error, scope, code step shown, new-password and repeat errors, then the outcomes to MFA,
        // signed in and to verify (its SubmitResetAction takes them as signed in, verify, MFA),
        // loading, code, new password, password visible, repeat, back.
        new ResetPasswordContent(s.timer, s.emailError, s.email, s.keyboard, s.info, s.error, scope, s.codeStep, s.newPasswordError,
                s.repeatError, onMfa, onSignedIn, onVerify, s.loading, s.code, s.newPassword, s.showPassword, s.repeat, onBack)
                .invoke(composer, 0);
        composer.endReplaceGroup();
    }

    /** The states of the verify screen. */
    static final class VerifyStates {
        final MutableState code = SnapshotStateKt.mutableStateOf("");
        final MutableState info = SnapshotStateKt.mutableStateOf(null);
        final MutableState error = SnapshotStateKt.mutableStateOf(null);
        final MutableState loading = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
        final MutableState checking = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
        final MutableState resending = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
        final SoftwareKeyboardController keyboard = new SoftwareKeyboardController();
        final ResendTimer timer = new ResendTimer();
    }

    /**
     * Route Verify: the address waiting for verification (kept by the view model) gets the mailed
     * code. A right code, or an address verified elsewhere, opens the shell; "other option" signs
     * out and opens the auth screen.
     */
    public static void VerifyScreen(ComposeCoroutine client, Composer composerBase, int changed) {
        ComposerImpl composer = (ComposerImpl) composerBase;
        composer.startRestartGroup(-1203551475);
        if (composer.shouldExecute(changed & 1, true)) {
            Object remembered = composer.rememberedValue();
            if (remembered == DefaultPlaceholder.INSTANCE) {
                remembered = new VerifyStates();
                composer.updateRememberedValue(remembered);
            }
            VerifyStates s = (VerifyStates) remembered;
            CoroutineScope scope = EffectsKt.rememberCoroutineScope(composer);
            Context context = (Context) composer.consume(AndroidCompositionLocals.LocalContext);
            Object callbacks = composer.rememberedValue();
            if (callbacks == DefaultPlaceholder.INSTANCE) {
                Function1 onVerified = user -> {
                    client.openShell();
                    return Unit.INSTANCE;
                };
                Function1 onSignedOut = message -> {
                    client.backToAuth((String) message);
                    return Unit.INSTANCE;
                };
                callbacks = new Function1[] {onVerified, onSignedOut};
                composer.updateRememberedValue(callbacks);
            }
            Function1[] on = (Function1[]) callbacks;
            // VerifyEmailContent by position: e-mail, sent-note, keyboard, code, scope, verified, signed
            // out, error, loading, checking, resending, resend wait, context.
            VerifyEmailContent content = new VerifyEmailContent(client.pendingVerificationEmail(), s.info, s.keyboard, s.code, scope, on[0],
                    on[1], s.error, s.loading, s.checking, s.resending, s.timer, context);
            ComposeComponentsKt.ScreenBackground(null, false, ComposableLambdaImpl.rememberComposableLambda(-1203551476,
                    (Function3) (box, c, f) -> {
                        content.invoke(box, c, 0);
                        return Unit.INSTANCE;
                    }, composer), composer, 384, 1);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scopeImpl = composer.endRestartGroup();
        if (scopeImpl != null) {
            scopeImpl.block = (Function2) (c, f) -> {
                VerifyScreen(client, (Composer) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }

    /** The states of the MFA screen. */
    static final class MfaStates {
        final MutableState code = SnapshotStateKt.mutableStateOf("");
        final MutableState recovery = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
        final MutableState submitted = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
        final MutableState loading = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
        final MutableState error = SnapshotStateKt.mutableStateOf(null);
        final SoftwareKeyboardController keyboard = new SoftwareKeyboardController();
        final MfaChallenge challenge = MfaSession.current;
    }

    /**
     * Route Mfa: the code of the pending two-factor challenge (MfaSession.current). A right code
     * opens the shell (the verify screen when the address is still to verify); a wrong one shows
     * the attempts left; the recovery switch takes a recovery code instead; when the challenge runs
     * out, or on back, the auth screen opens again (with the expiry message).
     */
    public static void MfaScreen(ComposeCoroutine client, Composer composerBase, int changed) {
        ComposerImpl composer = (ComposerImpl) composerBase;
        composer.startRestartGroup(-1203551473);
        if (composer.shouldExecute(changed & 1, true)) {
            Object remembered = composer.rememberedValue();
            if (remembered == DefaultPlaceholder.INSTANCE) {
                remembered = new MfaStates();
                composer.updateRememberedValue(remembered);
            }
            MfaStates s = (MfaStates) remembered;
            CoroutineScope scope = EffectsKt.rememberCoroutineScope(composer);
            Object callbacks = composer.rememberedValue();
            if (callbacks == DefaultPlaceholder.INSTANCE) {
                Function0 toShell = () -> {
                    MfaSession.current = null;
                    client.openShell();
                    return Unit.INSTANCE;
                };
                Function0 toVerify = () -> {
                    MfaSession.current = null;
                    client.openVerify(null);
                    return Unit.INSTANCE;
                };
                Function1 back = message -> {
                    MfaSession.current = null;
                    AuthConfig.INSTANCE.setMfaToken(null);
                    client.backToAuth((String) message);
                    return Unit.INSTANCE;
                };
                callbacks = new Object[] {toShell, toVerify, back};
                composer.updateRememberedValue(callbacks);
            }
            Object[] on = (Object[]) callbacks;
            // CoroutineTask kind 21: the challenge's expiry leads back with its message.
            EffectsKt.LaunchedEffect(s.challenge, new CoroutineTask(s.challenge, (Function1) on[2], null), composer, 0);
            boolean emailMode = s.challenge != null && s.challenge.emailMode;
            MfaScreenContent content = new MfaScreenContent(scope, s.keyboard, (Function0) on[0], (Function0) on[1], (Function1) on[2],
                    s.recovery, s.code, s.submitted, s.loading, s.error, emailMode);
            ComposeComponentsKt.ScreenBackground(null, false, ComposableLambdaImpl.rememberComposableLambda(-1203551474,
                    (Function3) (box, c, f) -> {
                        content.invoke(box, c, 0);
                        return Unit.INSTANCE;
                    }, composer), composer, 384, 1);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scopeImpl = composer.endRestartGroup();
        if (scopeImpl != null) {
            scopeImpl.block = (Function2) (c, f) -> {
                MfaScreen(client, (Composer) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * The TV's QR sign-in shown instead of the form on a TV (the TV link job draws its QR code and
     * polls); from here the TV switches to the password form.
     */
    public static void TvLinkContent(Function0 onSignedIn, Function0 onVerify, Function0 onUsePassword, Composer composer, int changed) {
        TvLinkScreen.TvLinkContent(onSignedIn, onVerify, onUsePassword, composer, changed);
    }

    /** A spacer of the given height, then the translation of [key] (the decompiled callers inline the pair). */
    public static String spacerThenText(ModifierChain modifier, float height, Composer composer, String key) {
        Layouts.spacer(composer, SizeModifiers.height(modifier, height));
        return CityData.lookupTranslation(key);
    }
}
