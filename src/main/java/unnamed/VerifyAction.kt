package unnamed

import com.belvetec.ang.colitu.screens.checkElsewhereResult
import com.belvetec.ang.colitu.screens.sendVerificationCodeResult
import com.belvetec.ang.colitu.screens.verifyEmailResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The verify card's actions: kind 0 submits the typed code, 1 sends the code again (a note says
 * it was sent and the resend wait starts), 2 asks whether the address was verified elsewhere (by
 * the mailed link). A verified address leads to [onVerified]; a failure shows the mapped message.
 */
class VerifyAction(
    @JvmField val keyboard: SoftwareKeyboardController?,
    @JvmField val scope: CoroutineScope,
    @JvmField val code: MutableState,
    @JvmField val info: MutableState,
    @JvmField val error: MutableState,
    @JvmField val busy: MutableState,
    @JvmField val timer: ResendTimer,
    @JvmField val onVerified: Function1<Any?, *>,
    @JvmField val kind: Byte,
) : Function0<Unit> {
    override fun invoke() {
        if (busy.value == true) return
        val digits = (code.value as String? ?: "").trim()
        if (kind.toInt() == 0 && digits.isEmpty()) return
        keyboard?.hide()
        error.value = null
        busy.value = true
        scope.launch {
            when (kind.toInt()) {
                0 -> verifyEmailResult(digits).fold({ onVerified.invoke(it) }, { fail(it) })
                1 -> sendVerificationCodeResult().fold({
                    info.value = CityData.lookupTranslation("verify.sent")
                    timer.start(scope)
                }, { fail(it) })
                else -> checkElsewhereResult().fold({ onVerified.invoke(it) }, { fail(it) })
            }
            busy.value = false
        }
    }

    private fun fail(e: Throwable) {
        info.value = null
        error.value = AppScreens.errorMessageFor(e.message, false)
        if (kind.toInt() == 0) code.value = ""
    }
}
