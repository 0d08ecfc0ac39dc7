package unnamed

import com.belvetec.ang.colitu.ui.ColituMainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Kind 1, launched into the activity's lifecycle scope on every onCreate: starts each VPN consent
 * dialog the view model asks for through the activity's result launcher, whose callback hands the
 * answer back to the view model.
 */
class ActivityFlowCollector(
    @JvmField val activity: ColituMainActivity,
    completion: Continuation<Any?>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.getViewModel().permissionRequests.receiveAsFlow().collect { intent ->
            activity.activityLauncher.launch(intent)
        }
    }
}
