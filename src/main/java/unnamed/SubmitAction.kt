package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The sign-in form's submit, merged for four places: kind 1 the button, kinds 0, 2 and 3 the
 * keyboard's done action on the invite, password and repeat fields; all of them submit. The form
 * is checked first (an e-mail address; a password, of 8 characters or more when registering; the
 * repeat equal to it and the terms accepted when registering) and each wrong field gets its own
 * error. Then [SignInCoroutine] runs: a registration leads to [onVerify], a sign-in to [onSignedIn];
 * EMAIL_NOT_VERIFIED leads to [onVerify], MFA_REQUIRED with a pending challenge to [onMfa] (which
 * starts the challenge's [MfaSession]); any other failure shows the mapped message in
 * [generalError]. The form's other file calls this class AuthActionHandler.
 */
class SubmitAction(
    @JvmField val keyboard: SoftwareKeyboardController?,
    @JvmField val scope: CoroutineScope,
    @JvmField val loading: MutableState,
    @JvmField val register: Boolean,
    @JvmField val email: MutableState,
    @JvmField val emailError: MutableState,
    @JvmField val password: MutableState,
    @JvmField val passwordError: MutableState,
    @JvmField val repeatError: MutableState,
    @JvmField val termsError: MutableState,
    @JvmField val repeat: MutableState,
    @JvmField val termsAccepted: MutableState,
    @JvmField val generalError: MutableState,
    @JvmField val inviteCode: MutableState,
    @JvmField val onSignedIn: Function0<*>,
    @JvmField val onVerify: Function0<*>,
    @JvmField val onMfa: Function0<*>,
    @JvmField val kind: Byte,
) : Function0<Unit> {

    override fun invoke() {
        if (loading.value == true) return
        val mail = (email.value as String? ?: "").trim()
        val pw = password.value as String? ?: ""
        generalError.value = null
        emailError.value = null
        passwordError.value = null
        repeatError.value = null
        termsError.value = null
        var valid = true
        if (!EMAIL.matches(mail)) {
            emailError.value = CityData.lookupTranslation("auth.err.email")
            valid = false
        }
        if (pw.isEmpty() || register && pw.length < MIN_PASSWORD) {
            passwordError.value = CityData.lookupTranslation("auth.err.password")
            valid = false
        }
        if (register) {
            if ((repeat.value as String? ?: "") != pw) {
                repeatError.value = CityData.lookupTranslation("auth.err.mismatch")
                valid = false
            }
            if (termsAccepted.value != true) {
                termsError.value = CityData.lookupTranslation("auth.err.terms")
                valid = false
            }
        }
        if (!valid) return
        keyboard?.hide()
        loading.value = true
        // SignInCoroutine does the call (with the invite field's code when registering) and leads
        // its outcome on: a registration to verify, a sign-in to the shell.
        val onSuccess = if (register) onVerify else onSignedIn
        scope.launch(block = SignInCoroutine(register, email, password, inviteCode, loading, { onSuccess.invoke() },
            { onVerify.invoke() }, { MfaSession.begin(); onMfa.invoke() }, generalError))
    }

    internal companion object {
        private val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
        const val MIN_PASSWORD = 8
    }
}
