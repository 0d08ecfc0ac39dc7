package unnamed

import android.os.Looper
import com.belvetec.ang.colitu.ui.ColituMainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowVpnService

/**
 * A multihop route picked on the Locations tab: Home's server card shows its entry and exit, and the connect
 * from Home runs the route's config (synced as the account's selection).
 */
@RunWith(RobolectricTestRunner::class)
class MultihopRouteTest {
    private lateinit var controller: ActivityController<ColituMainActivity>

    @Before
    fun signedInStart() {
        ShadowVpnService.setPrepareResult(null)
        PreferenceStore.remove("vpn_lkg_envelope")
        controller = startSignedInShell()
        // The first commit ships no translation table; this template lets the card's text show its arguments.
        CityData.translations["multihop.sub"] = Array(CityData.supportedLanguages.size) { "{entry} → {exit}" }
    }

    @After
    fun stop() {
        CityData.translations.remove("multihop.sub")
        ServiceRunner.service()?.takeIf { it.running }?.stopVpn()
        repeat(50) { if (CoreManager.coreController.isRunning) ServiceRunner.pump(100) }
        if (CoreManager.coreController.isRunning) CoreManager.coreController.stopLoop()
        ServiceRunner.controller?.destroy()
        ServiceRunner.controller = null
        controller.pause().stop().destroy()
    }

    @Test
    fun aRoutePickedInTheListShowsOnHomeAndConnects() {
        val host = controller.host
        val model = controller.get().getViewModel()
        assertTrue(host.click("NAV.LOCATIONS"))
        idleUntil(host, "Germany → Russia")
        assertTrue(host.click("Germany → Russia"))
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (model.storage().decodeString("synced_server") == "de-fra-1~ru-mow-1") return@repeat
            Thread.sleep(20)
        }
        assertEquals("de-fra-1~ru-mow-1", model.storage().decodeString("synced_server"))

        assertTrue(host.click("NAV.HOME"))
        idleUntil(host, "\"DE → RU\"")

        assertTrue(host.click("home.connect"))
        repeat(100) { if (!model.isConnected()) ServiceRunner.pump(100) }
        idleUntil(host, "home.tapOff")
        // The route's config: its entry's VLESS transport only, with the route as the envelope's server.
        val envelope = ServerConfig.cachedEnvelope()!!
        assertEquals("de-fra-1~ru-mow-1", envelope.getAsJsonObject("server")["id"].asString)
        assertEquals(listOf("vless-reality"), envelope.getAsJsonArray("configs").map { it.asJsonObject["protocol"].asString })
        assertEquals("de-fra-1~ru-mow-1", model.activeSession())
    }
}
