package unnamed

import android.content.Context
import com.belvetec.ang.colitu.data.ColituPaymentStart
import com.belvetec.ang.colitu.screens.checkout
import com.belvetec.ang.colitu.screens.fetchPaymentMethods
import com.belvetec.ang.colitu.screens.fetchPlans
import com.belvetec.ang.colitu.screens.refreshQuote
import com.belvetec.ang.colitu.ui.ColituMainActivity
import kotlinx.coroutines.launch

/**
 * The home plan card's "upgrade" (qh0, openPlans): the purchase on the web. While [opening] holds, a
 * click does nothing. The server's first plan with its first payment method, for the account's devices,
 * is quoted and checked out (FetchPlans, FetchPaymentMethods, RefreshQuote, Checkout) and the checkout's
 * redirect_url opens; the order waits in the view model as the pending purchase (its status is asked
 * again with the plan's refresh). When no checkout can be made, the pricing page opens; away from the main activity the card's own click (the
 * plan tab) runs instead.
 */
class PlanOpenAction(
    private val context: Context,
    private val onClick: () -> Any?,
    private val opening: MutableState,
) : () -> Unit {
    override fun invoke() {
        if (opening.value == true) return
        val model = (context as? ColituMainActivity)?.getViewModel()
        if (model == null) {
            onClick()
            return
        }
        opening.value = true
        ViewModelScopes.scopeOf(model).launch {
            try {
                val start = startCheckout(model.plan()?.deviceLimit ?: 1)
                if (start != null) {
                    model.setPendingPurchase(start)
                    AppScreens.openUrl(context, start.redirectUrl)
                } else {
                    AppScreens.openUrl(context, PRICING)
                }
            } finally {
                opening.value = false
            }
        }
    }

    private suspend fun startCheckout(deviceCount: Int): ColituPaymentStart? {
        val plan = fetchPlans().getOrNull()?.firstOrNull() ?: return null
        val method = fetchPaymentMethods().getOrNull()?.firstOrNull() ?: return null
        val devices = MutableIntState(deviceCount.coerceAtLeast(1))
        refreshQuote(plan, method, devices).getOrNull() ?: return null
        return checkout(plan, method, devices).getOrNull()
    }

    companion object {
        const val PRICING = "https://product.example/pricing"
    }
}
