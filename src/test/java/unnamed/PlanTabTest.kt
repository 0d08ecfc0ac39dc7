package unnamed

import android.content.Intent
import android.os.Looper
import com.belvetec.ang.colitu.ui.ColituMainActivity
import java.time.Duration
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
 * The signed-in shell's plan tab (PlanScreens.PlanTab through NavigationArgs): the plan status the sync
 * loaded from the stand-in's /billing/subscription (unpaid: the free plan, inactive), "manage on the web"
 * opening the web account, and the refresh loading it again with the toast plan.refreshed.
 */
@RunWith(RobolectricTestRunner::class)
class PlanTabTest {
    private lateinit var controller: ActivityController<ColituMainActivity>
    private lateinit var host: ComposeHostView

    @Before
    fun signedInStart() {
        controller = startSignedInShell()
        host = controller.host
    }

    @After
    fun finish() {
        controller.pause().stop().destroy()
    }

    @Test
    fun thePlanTabShowsTheUnpaidPlanAndRefreshes() {
        // The sync after sign-in loads the subscription from the stand-in.
        idleUntil { controller.get().getViewModel().subscription.value != null }
        assertTrue(host.click("NAV.PLAN"))
        shadowOf(Looper.getMainLooper()).idle()
        val tree = host.renderTree()
        // Texts show as their keys while the localisation table is empty.
        assertTrue(tree, tree.contains("\"PLAN.STATUS.INACTIVE\""))
        assertTrue(tree, tree.contains("\"plan.freeHint\""))

        assertTrue(host.click("plan.manageButton"))
        val opened = shadowOf(controller.get().application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://app.product.example", opened.dataString)

        assertTrue(host.click("plan.refresh"))
        // The shell's toast host is not in the build yet: the toast is the view model's.
        val model = controller.get().getViewModel()
        idleUntil { model.toast != null }
        assertEquals("plan.refreshed", model.toast?.text)
    }

    /** Runs the main looper until [done] holds, the stand-in answering on its own threads meanwhile (at most 10 s). */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }
}
