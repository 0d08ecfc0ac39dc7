package unnamed

import android.content.Intent
import android.os.Looper
import com.belvetec.ang.colitu.data.ColituPaymentStart
import com.belvetec.ang.colitu.ui.ColituMainActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The home tab's plan card (PlanScreens.PlanCard with PlanSummaryCard and its upgrade action): the
 * stand-in's free plan with its hint and the upgrade, which checks out the server's first plan and opens
 * the payment page; the stand-in takes no payment, so the order stays unpaid and the plan inactive.
 */
@RunWith(RobolectricTestRunner::class)
class PlanCardTest {
    private lateinit var controller: ActivityController<ColituMainActivity>
    private lateinit var host: ComposeHostView

    @Before
    fun signedInStart() {
        controller = startSignedInShell()
        host = controller.host
        idleUntil { controller.get().getViewModel().subscription.value != null }
    }

    @After
    fun finish() {
        controller.pause().stop().destroy()
    }

    private fun upgrade(): ColituPaymentStart {
        val model = controller.get().getViewModel()
        assertTrue(host.click("trial.upgrade"))
        idleUntil { model.getPendingPurchase() != null }
        return model.getPendingPurchase() as ColituPaymentStart
    }

    @Test
    fun theUpgradeOnThePlanCardOpensThePaymentPage() {
        val tree = idleUntil(host, "\"trial.upgrade\"")
        // Texts show as their keys (upper-cased where the Kotlin layer translates them).
        assertTrue(tree, tree.contains("\"PLAN.NONE\"") && tree.contains("plan.freeHint") && tree.contains("\"PLAN.STATUS.INACTIVE\""))
        val start = upgrade()
        val opened = shadowOf(controller.get().application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(start.redirectUrl, opened.dataString)
        assertTrue(opened.dataString, opened.dataString!!.contains("/pay/" + start.paymentId))
    }

    @Test
    fun anOrderStaysUnpaid() {
        idleUntil(host, "\"trial.upgrade\"")
        upgrade()
        val model = controller.get().getViewModel()
        assertEquals("pending", runBlocking { model.checkPendingPurchase() })
        assertTrue(host.click("NAV.PLAN"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.click("plan.refresh"))
        idleUntil { model.toast != null }
        assertTrue(model.getPendingPurchase() != null)
        assertTrue(host.renderTree().contains("\"PLAN.STATUS.INACTIVE\""))
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }
}
