package unnamed

import com.belvetec.ang.colitu.screens.logoutAndNotify
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The verify screen's "other option" (kind 1): signs out (the server is told, the tokens go) and
 * hands over to [onSignedOut], which leads back to the auth screen.
 */
class OtherOptionAction(
    @JvmField val scope: CoroutineScope,
    @JvmField val onSignedOut: Function1<Any?, *>,
    @JvmField val kind: Byte,
) : Function0<Unit> {
    override fun invoke() {
        scope.launch { logoutAndNotify { onSignedOut.invoke(it) } }
    }
}
