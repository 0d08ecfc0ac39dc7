package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The MFA screen's submit (kind 1 the button, kind 0 the code field's done action): with a code
 * typed, the keyboard is hidden and [mfaLoginCoroutine] runs; it leads to [onSignedIn], to
 * [onVerify] (EMAIL_NOT_VERIFIED) or back to the auth screen with a message ([onBack],
 * MFA_TOKEN_EXPIRED), or shows the error with the attempts left. The decompiled MfaVerifyContent
 * calls this class ActionHandler, a name a passport-settings class already has.
 */
class MfaSubmitAction(
    @JvmField val keyboard: SoftwareKeyboardController?,
    @JvmField val scope: CoroutineScope,
    @JvmField val loading: MutableState,
    @JvmField val code: MutableState,
    @JvmField val recovery: MutableState,
    @JvmField val error: MutableState,
    @JvmField val onSignedIn: Function0<*>,
    @JvmField val onVerify: Function0<*>,
    @JvmField val onBack: Function1<Any?, *>,
    @JvmField val kind: Byte,
) : Function0<Unit> {
    override fun invoke() {
        val typed = (code.value as String? ?: "").trim()
        if (loading.value == true || typed.isEmpty()) return
        keyboard?.hide()
        error.value = null
        loading.value = true
        scope.launch {
            mfaLoginCoroutine(typed, loading, { onSignedIn.invoke() }, { onVerify.invoke() }, { onBack.invoke(it) }, error, code)
        }
    }
}
