package unnamed

import com.belvetec.ang.colitu.repository.ColituAuthRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The reset screen's "send code", merged for three places: kind 0 the e-mail field's done action,
 * 1 the send button, 2 the resend link. The address is checked, the server mails a reset code,
 * the screen moves on to the code step with a note that the code was sent, and the resend wait
 * starts; a failure shows the mapped message. The form's other file calls this class SendCodeHandler.
 */
class SendCodeAction(
    @JvmField val keyboard: SoftwareKeyboardController?,
    @JvmField val scope: CoroutineScope,
    @JvmField val loading: MutableState,
    @JvmField val timer: ResendTimer,
    @JvmField val email: MutableState,
    @JvmField val emailError: MutableState,
    @JvmField val info: MutableState,
    @JvmField val error: MutableState,
    @JvmField val codeStep: MutableState,
    @JvmField val kind: Byte,
) : Function0<Unit> {
    override fun invoke() {
        if (loading.value == true) return
        val mail = (email.value as String? ?: "").trim()
        error.value = null
        info.value = null
        if (!mail.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) {
            emailError.value = CityData.lookupTranslation("auth.err.email")
            return
        }
        emailError.value = null
        keyboard?.hide()
        loading.value = true
        scope.launch {
            val result = ColituAuthRepository.requestPasswordReset(mail)
            loading.value = false
            result.fold(
                {
                    codeStep.value = true
                    info.value = CityData.lookupTranslation("verify.sent")
                    timer.start(scope)
                },
                { error.value = AppScreens.errorMessageFor(it.message, false) },
            )
        }
    }
}
