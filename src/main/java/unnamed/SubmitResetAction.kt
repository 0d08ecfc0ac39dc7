package unnamed

import com.belvetec.ang.colitu.repository.ColituAuthRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The reset screen's submit (kind 1 the button, kind 0 the repeat field's done action): the code
 * and the new password typed twice (8 characters or more) are checked, the server sets the new
 * password, and the app signs in with it through [SignInCoroutine], as the sign-in form does
 * ([onSignedIn], [onVerify] on EMAIL_NOT_VERIFIED, [onMfa] when a second factor is asked). A
 * failure shows the mapped message. The form's other file calls this class DeferredLayoutAction.
 */
class SubmitResetAction(
    @JvmField val keyboard: SoftwareKeyboardController?,
    @JvmField val scope: CoroutineScope,
    @JvmField val loading: MutableState,
    @JvmField val code: MutableState,
    @JvmField val info: MutableState,
    @JvmField val newPassword: MutableState,
    @JvmField val newPasswordError: MutableState,
    @JvmField val repeat: MutableState,
    @JvmField val repeatError: MutableState,
    @JvmField val error: MutableState,
    @JvmField val email: MutableState,
    @JvmField val onSignedIn: Function0<*>,
    @JvmField val onVerify: Function0<*>,
    @JvmField val onMfa: Function0<*>,
    @JvmField val kind: Byte,
) : Function0<Unit> {
    override fun invoke() {
        if (loading.value == true) return
        val mail = (email.value as String? ?: "").trim()
        val digits = (code.value as String? ?: "").trim()
        val pw = newPassword.value as String? ?: ""
        error.value = null
        newPasswordError.value = null
        repeatError.value = null
        var valid = true
        if (digits.isEmpty()) {
            error.value = AppScreens.errorMessageFor("VERIFICATION_CODE_INVALID", false)
            valid = false
        }
        if (pw.length < SubmitAction.MIN_PASSWORD) {
            newPasswordError.value = CityData.lookupTranslation("auth.err.password")
            valid = false
        }
        if ((repeat.value as String? ?: "") != pw) {
            repeatError.value = CityData.lookupTranslation("auth.err.mismatch")
            valid = false
        }
        if (!valid) return
        keyboard?.hide()
        loading.value = true
        scope.launch {
            val reset = safeApiCall { ColituAuthRepository.confirmPasswordReset(mail, digits, pw).getOrThrow() }
            if (reset.isFailure) {
                loading.value = false
                error.value = AppScreens.errorMessageFor(reset.exceptionOrNull()?.message, false)
                return@launch
            }
            info.value = null
            SignInCoroutine(false, email, newPassword, null, loading, { onSignedIn.invoke() }, { onVerify.invoke() },
                { MfaSession.begin(); onMfa.invoke() }, error).invoke(this)
        }
    }
}
