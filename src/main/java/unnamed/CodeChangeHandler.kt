package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The MFA code field's change handler: an authenticator code keeps digits only (at most 6), a
 * recovery code letters, digits and dashes (at most 12, upper-cased); the error line clears; a
 * complete 6-digit code submits itself once ([submitted] guards that until the code changes).
 */
class CodeChangeHandler(
    @JvmField val recovery: MutableState,
    @JvmField val code: MutableState,
    @JvmField val submitted: MutableState,
    @JvmField val keyboard: SoftwareKeyboardController?,
    @JvmField val scope: CoroutineScope,
    @JvmField val loading: MutableState,
    @JvmField val error: MutableState,
    @JvmField val onSignedIn: Function0<*>,
    @JvmField val onVerify: Function0<*>,
    @JvmField val onBack: Function1<Any?, *>,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val typed = value as String
        val kept = if (recovery.value == true) {
            typed.filter { it.isLetterOrDigit() || it == '-' }.uppercase().take(12)
        } else {
            typed.filter { it.isDigit() }.take(6)
        }
        if (kept != code.value) submitted.value = false
        code.value = kept
        error.value = null
        if (recovery.value != true && kept.length == 6 && submitted.value != true && loading.value != true) {
            submitted.value = true
            MfaSubmitAction(keyboard, scope, loading, code, recovery, error, onSignedIn, onVerify, onBack, 1).invoke()
        }
    }
}
