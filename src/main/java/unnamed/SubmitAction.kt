package unnamed

import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The sign-in form's submit, merged for four places: kind 1 the button, kinds 0, 2 and 3 the
 * keyboard's done action on the invite, password and repeat fields; all of them submit. The form
 * is checked first (an e-mail address; a password, of 8 characters or more when registering; the
 * repeat equal to it and the terms accepted when registering) and each wrong field gets its own
 * error. Then [SignInCoroutine] runs: a registration leads to [onVerify], a sign-in to [onSignedIn];
 * EMAIL_NOT_VERIFIED leads to [onVerify], MFA_REQUIRED with a pending challenge to [onMfa] (which
 * starts the challenge's [MfaSession]); any other failure shows the mapped message in
 * [generalError]. The form's other file calls this class AuthActionHandler. Kinds 0-2 and 4 made with a
 * survey's states are the survey sheet's (see the second constructor).
 */
class SubmitAction private constructor(
    @JvmField val kind: Byte,
    private val form: SignInForm?,
    private val answer: SurveyAnswer?,
) : Function0<Unit> {

    /** The sign-in form's submit (kinds 0-3). */
    constructor(
        keyboard: SoftwareKeyboardController?, scope: CoroutineScope, loading: MutableState, register: Boolean,
        email: MutableState, emailError: MutableState, password: MutableState, passwordError: MutableState,
        repeatError: MutableState, termsError: MutableState, repeat: MutableState, termsAccepted: MutableState,
        generalError: MutableState, inviteCode: MutableState, onSignedIn: Function0<*>, onVerify: Function0<*>,
        onMfa: Function0<*>, kind: Byte,
    ) : this(kind, SignInForm(keyboard, scope, loading, register, email, emailError, password, passwordError, repeatError,
        termsError, repeat, termsAccepted, generalError, inviteCode, onSignedIn, onVerify, onMfa), null)

    /**
     * The survey sheet's send (SurveyContent kind 1: kind 0 the CSAT rating, 1 the NPS score, 2 the churn
     * reason; PmfOption sends the PMF answer with kind 3) and its close button (kind 4). A send posts the answer
     * (SurveyManager.submitSurvey, POST /client/survey) and closes the sheet through [onDone]; the close
     * button only closes it, sending nothing.
     */
    constructor(info: SurveyInfo, onDone: Function0<*>, score: MutableState, reason: MutableState, comment: MutableState, kind: Byte) :
        this(kind, null, SurveyAnswer(info, onDone, score, reason, comment))

    override fun invoke() {
        if (answer != null) answer.submit(kind) else form!!.submit()
    }

    internal companion object {
        const val MIN_PASSWORD = 8
    }
}

/** A survey answer's states, as the sheet keeps them. */
internal class SurveyAnswer(
    val info: SurveyInfo,
    val onDone: Function0<*>,
    val score: MutableState,
    val reason: MutableState,
    val comment: MutableState,
) {
    fun submit(kind: Byte) {
        if (kind != 4.toByte()) {
            val body = JsonObject()
            body.addProperty("kind", info.kind)
            info.conversationId?.let { body.addProperty("conversation_id", it) }
            when (info.kind) {
                "nps", "csat" -> body.addProperty("score", score.value as Int?)
                "pmf" -> body.addProperty("answer", reason.value as String?)
                else -> body.addProperty("reason", reason.value as String?)
            }
            (comment.value as String?)?.takeIf { it.isNotBlank() }?.let { body.addProperty("comment", it.trim()) }
            // The answer outlives the sheet, which closes at once.
            SEND_SCOPE.launch { SurveyManager.submitSurvey(body) }
        }
        onDone.invoke()
    }

    private companion object {
        val SEND_SCOPE = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }
}

/** The sign-in form's states and outcomes (SubmitAction kinds 0-3). */
internal class SignInForm(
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
) {

    fun submit() {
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
        if (pw.isEmpty() || register && pw.length < SubmitAction.MIN_PASSWORD) {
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
    }
}
