package unnamed

import com.belvetec.ang.colitu.data.ColituUser
import com.belvetec.ang.colitu.screens.AuthMode
import com.belvetec.ang.colitu.screens.submitAuth

/**
 * The sign-in work of ServerPingJob mode 0: a registration ([register]) or a sign-in with the form's
 * e-mail and password, through submitAuth. A registration takes the invite field's code along (kept
 * where the register call reads it). Gives the signed-in user; a failure is thrown, its message the
 * server's error code.
 */
class ServerPingLambda(
    private val register: Boolean,
    private val email: MutableState,
    private val password: MutableState,
    private val inviteCode: MutableState?,
) : suspend () -> ColituUser {

    override suspend fun invoke(): ColituUser {
        if (register) SettingsFlow.saveCode(SettingsFlow.extractCode(inviteCode?.value as String?))
        val mode = if (register) AuthMode.Register else AuthMode.Login
        return submitAuth(mode, email.value as String? ?: "", password.value as String? ?: "").getOrThrow()
    }
}
