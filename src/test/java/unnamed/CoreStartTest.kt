/*
 * Drives CoreManager's core start and stop inside a created CoreVpnService and records the
 * broadcasts the screens would get. setUp registers the receiver before the service is created.
 * Each test selects a profile, calls CoreManager, then reads keys(), which idles the main looper
 * first. tearDown stops the core loop so a core left running does not reach the next test.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import com.belvetec.ang.dto.ProfileItem
import com.belvetec.ang.service.CoreVpnService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The core's start and stop inside the VPN service, as the screens hear of them (keys 31, 41, 32). */
@RunWith(RobolectricTestRunner::class)
class CoreStartTest {
    private val app = RuntimeEnvironment.getApplication()
    private val heard = mutableListOf<kotlin.Pair<Int, String?>>()
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast without a key reads as 0, which keys() then drops.
            heard += intent.getIntExtra("key", 0) to intent.getStringExtra("content")
        }
    }

    @Before
    fun setUp() {
        // Not exported, so only broadcasts from inside the app reach the list.
        app.registerReceiver(receiver, IntentFilter(Broadcasts.ACTION_ACTIVITY), Context.RECEIVER_NOT_EXPORTED)
        Robolectric.buildService(CoreVpnService::class.java).create()
    }

    @After
    fun tearDown() {
        CoreManager.coreController.stopLoop()
    }

    /** Stores a profile with its raw core config and selects it, as the import does. */
    private fun select(profile: ProfileItem, config: String): String {
        // Writes the profile, then its raw config under the same guid, then the selection; the
        // start reads the config through SELECTED_SERVER.
        val guid = SubscriptionStore.addProfile("", profile)
        SubscriptionStore.store().put(guid, config)
        SubscriptionStore.mainStorage().encode("SELECTED_SERVER", guid)
        return guid
    }

    private fun keys(): List<kotlin.Pair<Int, String?>> {
        // Broadcasts arrive through the main looper, so they are not in heard until it is idled.
        shadowOf(Looper.getMainLooper()).idle()
        return heard.filter { it.first in setOf(31, 32, 41) }
    }

    @Test
    fun selectedProfileStartsAndStops() {
        selectFirstStubServer()

        assertTrue(CoreManager.startCoreAndReport(null, true))
        assertTrue(CoreManager.coreController.isRunning)
        // A successful start sends key 31 with empty content.
        assertEquals(listOf(31 to ""), keys())

        assertTrue(CoreManager.stopCore(false))
        // The test sleeps a fixed 200 ms before it checks that the core stopped.
        Thread.sleep(200)
        assertFalse(CoreManager.coreController.isRunning)
        assertEquals(listOf(31 to "", 41 to ""), keys())
    }

    @Test
    fun destroyingTheServiceStopsItsCore() {
        selectFirstStubServer()
        // The service is kept here so that destroying it is what should end the core.
        val service = Robolectric.buildService(CoreVpnService::class.java).create()
        assertTrue(CoreManager.startCoreAndReport(null, true))

        service.destroy()
        Thread.sleep(200)
        assertFalse(CoreManager.coreController.isRunning)
    }

    @Test
    fun aPlusInALinksPasswordStaysAPlus() {
        // The plus in the password must not turn into a space.
        assertEquals("p+w", ProfileParser.parse("trojan://p+w@127.0.0.1:443#DE").password)
    }

    @Test
    fun configWithoutOutboundFailsWithItsReason() {
        select(ProfileItem(remarks = "broken"), """{"inbounds":[]}""")

        assertFalse(CoreManager.startCoreAndReport(null, true))
        assertFalse(CoreManager.coreController.isRunning)
        // A failed start sends key 32 with the core's own error text as the content.
        assertEquals(listOf(32 to "infra/conf: no outbound in config"), keys())
    }

    @Test
    fun startWithoutProfileIsReported() {
        // With no selection and an unknown guid, the start reports CONFIG_NOT_READY rather than
        // starting.
        SubscriptionStore.mainStorage().removeValueForKey("SELECTED_SERVER")

        CoreManager.startSelectedServer(app, "missing-guid")

        assertEquals(listOf(32 to "CONFIG_NOT_READY"), keys())
    }
}
