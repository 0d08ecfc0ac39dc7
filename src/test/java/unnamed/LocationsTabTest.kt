package unnamed

import android.content.Intent
import android.os.Looper
import java.io.Serializable
import com.belvetec.ang.colitu.repository.ColituServerRepository
import com.belvetec.ang.colitu.ui.ColituMainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The Locations tab through the shell: opened from the navigation bar, the synced list is searched and a
 * server picked; it is the local choice and a recent, and the backend stand-in holds it as the account's selection
 * (its /config then serves that server). Home's quick servers pick as the list does.
 */
@RunWith(RobolectricTestRunner::class)
class LocationsTabTest {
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
    fun searchAndPickAServer() {
        assertTrue(host.click("NAV.LOCATIONS"))
        idleUntil(host, "\"Japan\"")
        assertTrue(host.typeInto("locations.search", "AMS"))
        var tree = idleUntil(host, "[field] \"AMS\"")
        assertTrue(tree, tree.contains("\"Netherlands\""))
        assertFalse(tree, tree.contains("\"Japan\""))

        val model = controller.get().getViewModel()
        assertTrue(host.click("Netherlands"))
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (model.storage().decodeString("synced_server") == "nl-ams-1") return@repeat
            Thread.sleep(20)
        }
        assertEquals("nl-ams-1", model.storage().decodeString("synced_server"))
        assertEquals("nl-ams-1", model.selectedServer()?.id)
        val configs = runBlocking { ColituServerRepository.fetchConfigCandidates().getOrThrow() }
        assertEquals(listOf("nl-ams-1"), configs.map { it.serverId }.distinct())

        // The search cleared, the pick is the first recent and the row in use.
        assertTrue(host.typeInto("locations.search", ""))
        tree = idleUntil(host, "\"locations.recent\"")
        assertTrue(tree, tree.indexOf("\"locations.recent\"") < tree.indexOf("\"Netherlands\""))
        assertTrue(tree, tree.contains("Amsterdam \u00b7 locations.current"))

        // Home's quick servers: the featured one (the stand-in recommends Frankfurt) picks it too.
        assertTrue(host.click("NAV.HOME"))
        idleUntil(host, "\"Frankfurt\"")
        assertTrue(host.click("Frankfurt"))
        idleUntil(host, "\"Germany\"")
        assertEquals("de-fra-1", model.selectedServer()?.id)
    }

    @Test
    fun afterAQuickStartTheHomeCardNamesTheServer() {
        // A connect that this view model did not start (the shortcut's quick start): the profile came from the
        // cached config, and the service reports the core running (key 31); no server was picked in the list.
        runBlocking { ColituServerRepository.fetchConfigCandidates().getOrThrow() }
        RuntimeEnvironment.getApplication().sendBroadcast(Intent("com.colitulu.action.activity").setPackage("com.colitulu")
            .putExtra("key", 31).putExtra("content", "" as Serializable))
        val tree = idleUntil(host, "\"home.tapOff\"")
        assertTrue(tree, tree.contains("home.autoPicked \u00b7 Germany"))
    }
}
