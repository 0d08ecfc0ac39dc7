package unnamed

import android.app.Application
import com.belvetec.ang.colitu.data.ColituVpnConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The Colitu engine's server selection at connect, with the engine program's stand-in in the native-library folder. */
@RunWith(RobolectricTestRunner::class)
class EngineOrderTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val probed = listOf("nl-2", "de-1", "jp-3").map { ColituVpnConfig(it, "vless-reality", null, it) }

    @After
    fun stopEngine() {
        ColituEngine.disableEngine("test over")
        ColituEngine.backoffUntil = 0L
    }

    @Test
    fun engineReordersTheProbedCandidates() {
        TransportSteps.installPrograms(app)
        val vm = ComposeCoroutine(app)
        // The first answers may come too late while the program starts (the app order then stays).
        var order = probed
        repeat(20) { if (vm.serverOrderBy != "engine") order = runBlocking { vm.engineOrder(probed) } }
        assertEquals(listOf("de-1", "jp-3", "nl-2"), order.map { it.key })
        assertEquals("engine", vm.serverOrderBy)
    }

    @Test
    fun withoutTheEngineTheAppOrderStays() {
        app.applicationInfo.nativeLibraryDir = java.nio.file.Files.createTempDirectory("no-libs").toString()
        val vm = ComposeCoroutine(app)
        assertEquals(probed, runBlocking { vm.engineOrder(probed) })
        assertEquals("app (engine unavailable or slow)", vm.serverOrderBy)
    }
}
