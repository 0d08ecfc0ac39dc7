package unnamed

import com.belvetec.ang.colitu.repository.ColituAuthRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.net.URI
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The device-link functions of the phone and the TV, moved word for word out of [ListUtils] (a merged
 * holder that builds only with all its library copies), which hands on to them.
 */
object LinkCodes {
    /**
     * Only 8-character codes are split four and four around a hyphen. Other lengths are returned
     * unchanged.
     */
    @JvmStatic
    fun formatCode(code: String): String =
        if (code.length == 8) (code.take(4) + "-" + code.takeLast(4)) else code

    /**
     * What the camera's analyzer hands a scanned text to while the scan dialog is open (the dialog
     * sets it); null when no dialog listens. There is no camera here: the start command's `scan TEXT`
     * step hands the text on.
     */
    @JvmStatic
    @Volatile
    var scanner: ((String) -> Unit)? = null

    @JvmStatic
    fun submitCode(
        scope: CoroutineScope,
        pending: MutableState,
        secret: MutableState,
        working: MutableState,
        error: MutableState,
        onDismiss: Function0<*>,
        onSuccess: Function0<*>,
        requireSecret: Boolean
    ) {
        val value = pending.value as LinkRequest?
        if (value == null || requireSecret && value.reauthType != null && (secret.value as String).isBlank()) {
            return
        }
        // The busy flag is set and the old error cleared before launch, so the UI updates before
        // the task runs.
        working.value = true
        error.value = null
        scope.launch(block = SubmitTask(value, requireSecret, secret, onDismiss, onSuccess, error, working))
    }

    @JvmStatic
    fun handleScannedLink(
        acceptScans: AtomicBoolean,
        scope: CoroutineScope,
        errorMessage: MutableState,
        working: MutableState,
        outcome: MutableState,
        details: MutableState,
        scanned: String
    ) {
        // Accepts a bare code or an https link on the service host carrying it in the "c" query parameter.
        val code: String? = run resolve@{
            var text = scanned.trim().toString()
            // Text without a '/' is taken as a bare code. Only text containing '/' is parsed as a
            // link.
            if (text.contains("/", false)) {
                val parsed: Any = try {
                    // URI throws on malformed text. That case is caught and treated as "no code".
                    URI(text)
                } catch (e: Throwable) {
                    e
                }
                val uri = (if (parsed is Throwable) null else parsed) as URI? ?: return@resolve null
                val host = uri.host
                val lowerHost = (host ?: "").lowercase()
                // The scheme must be https, the path exactly "/link", and the host either the
                // service host itself or a subdomain of it. The leading dot in the suffix stops
                // hosts that merely end in the same letters from matching.
                if (uri.scheme != "https" ||
                    lowerHost != "acme.example" && !lowerHost.endsWith(".acme.example", false) ||
                    uri.path != "/link"
                ) {
                    return@resolve null
                }
                val rawQuery = uri.rawQuery
                var found: String? = null
                // The first query parameter starting with "c=" wins. The raw query is used, so its
                // value is not percent-decoded.
                for (part in (rawQuery ?: "").split('&')) {
                    if (part.startsWith("c=", false)) {
                        found = part
                        break
                    }
                }
                val param = found ?: return@resolve null
                text = param.substringAfter("c=")
            }
            // uppercase() is locale-independent, so letters such as 'i' map the same on every
            // device locale.
            val upper = text.uppercase()
            val builder = StringBuilder()
            for (ch in upper) {
                if (ch != '-' && ch != ' ') {
                    builder.append(ch)
                }
            }
            val normalized = builder.toString()
            // A code must normalise to exactly 8 characters from an alphabet without I, O, 0 or 1.
            // For example, " abcd-efgh " becomes "ABCDEFGH".
            if (normalized.length == 8) {
                for (ch in normalized) {
                    if (!"ABCDEFGHJKLMNPQRSTUVWXYZ23456789".contains(ch)) {
                        return@resolve null
                    }
                }
                return@resolve normalized
            }
            null
        }
        if (code == null) {
            errorMessage.value = CityData.lookupTranslation("link.invalid")
            // Scanning is re-enabled after a rejected code so that the next scan can be tried.
            acceptScans.set(true)
            return
        }
        // The busy flag is set and the old error cleared before the task is launched, so the UI
        // reflects the attempt straight away.
        working.value = true
        errorMessage.value = null
        scope.launch(block = RedeemTask(code, outcome, details, acceptScans, errorMessage, working))
    }

    /** Denies the pending link at the server, then [onDone] (the dialog closes); a failure shows its error. */
    @JvmStatic
    fun denyLink(scope: CoroutineScope, pending: MutableState, working: MutableState, error: MutableState, onDone: Function0<*>) {
        val request = pending.value as LinkRequest? ?: return
        working.value = true
        error.value = null
        scope.launch {
            ColituAuthRepository.denyLink(request.code).fold({ onDone.invoke() }, { error.value = linkError(it) })
            working.value = false
        }
    }

    /** A link call's failure as the dialog shows it: a missing or expired link is link.invalid. */
    @JvmStatic
    fun linkError(error: Throwable): String = when (error.message) {
        "LINK_NOT_FOUND", "LINK_EXPIRED" -> CityData.lookupTranslation("link.invalid")
        else -> AppScreens.errorMessageFor(error.message, false)
    }
}

/**
 * Looks up a scanned or typed code at the server (redeem): the request it answers becomes the
 * pending link ([outcome]) and the approval's [details]; a refused code shows its error and lets the
 * next scan through.
 */
class RedeemTask(
    private val code: String,
    private val outcome: MutableState,
    private val details: MutableState,
    private val acceptScans: AtomicBoolean,
    private val errorMessage: MutableState,
    private val working: MutableState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ColituAuthRepository.redeemLink(code).fold({ request ->
            outcome.value = request
            details.value = request
        }, { error ->
            errorMessage.value = LinkCodes.linkError(error)
            acceptScans.set(true)
        })
        working.value = false
    }
}

/**
 * Approves the pending link, with the re-auth [secret] (the password or code) when the server asked
 * for one; approved, [onSuccess] runs. A refusal shows its error (a re-auth asked again, a wrong
 * code, a link gone).
 */
class SubmitTask(
    private val request: LinkRequest,
    private val requireSecret: Boolean,
    private val secret: MutableState,
    private val onDismiss: Function0<*>,
    private val onSuccess: Function0<*>,
    private val error: MutableState,
    private val working: MutableState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val answer = (secret.value as String).takeIf { requireSecret && request.reauthType != null && it.isNotBlank() }
        ColituAuthRepository.approveLink(request.code, answer).fold({ onSuccess.invoke() }, { error.value = LinkCodes.linkError(it) })
        working.value = false
    }
}
