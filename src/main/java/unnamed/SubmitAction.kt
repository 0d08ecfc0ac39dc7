package unnamed

import com.belvetec.ang.colitu.screens.AuthMode
import com.belvetec.ang.colitu.screens.submitAuth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The sign-in form's submit, merged for four places: kind 1 the button, kinds 0, 2 and 3 the
 * keyboard's done action on the invite, password and repeat fields; all of them submit. The form
 * is checked first (an e-mail address; a password, of 8 characters or more when registering; the
 * repeat equal to it and the terms accepted when registering) and each wrong field gets its own
 * error. Then [submitAuth] runs: a registration leads to [onVerify], a sign-in to [onSignedIn];
 * EMAIL_NOT_VERIFIED leads to [onVerify], MFA_REQUIRED with a challenge to [onMfa]; any other
 * failure shows the mapped message in [generalError]. The form's other file calls this class
 * AuthActionHandler.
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
        // The invite field's code, as the form shows it, goes with the registration.
        if (register) SettingsFlow.saveCode(SettingsFlow.extractCode(inviteCode.value as String?))
        scope.launch {
            val result = submitAuth(if (register) AuthMode.Register else AuthMode.Login, mail, pw)
            loading.value = false
            result.fold(
                { if (register) onVerify() else onSignedIn() },
                { error ->
                    when {
                        error.message == "EMAIL_NOT_VERIFIED" -> onVerify()
                        error.message == "MFA_REQUIRED" && MfaSession.begin() != null -> onMfa()
                        else -> generalError.value = ErrorMessages.errorMessageFor(error.message, true)
                    }
                },
            )
        }
    }

    private companion object {
        val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
        const val MIN_PASSWORD = 8
    }
}
