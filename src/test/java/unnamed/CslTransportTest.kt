package unnamed

import com.belvetec.ang.service.CoreVpnService
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The CSL alpha transport: a start with CSL on runs the csl-client; its exit restarts the core without it. */
@RunWith(RobolectricTestRunner::class)
class CslTransportTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        CslClientRunner.stop()
        CslClientRunner.retryAfter = 0L
        (AlphaConfig.alphaStore.value as MMKV).removeValueForKey("csl_alpha")
        CoreManager.coreController.stopLoop()
    }

    private fun tags() = CoreManager.coreController.queryAllOutboundTrafficStats()

    @Test
    fun cslClientRunsAndItsExitRestartsTheCoreWithoutIt() {
        TransportSteps.installPrograms(app)
        Robolectric.buildService(CoreVpnService::class.java).create()
        (AlphaConfig.alphaStore.value as MMKV).encode("csl_alpha", true)
        val guid = selectFirstStubServer()
        // The offer as CoreManager reads it back: encrypted under the key text it passes.
        (CslSettings.storage.value as MMKV).encode(guid,
            ConfigCipher.encrypt("""{"version":1,"port":8443,"credential":"alpha-1"}""", "colitu-csl-v1"))

        assertTrue(CoreManager.startCoreAndReport(null, true))
        val client = CslClientRunner.process!!
        assertTrue(tags(), tags().contains("colitu-csl"))

        // The stand-in runs until stopped when its arguments and secrets are right.
        Thread.sleep(1500)
        assertTrue(client.isAlive)
        client.destroy()
        val deadline = System.currentTimeMillis() + 10_000
        while (tags().contains("colitu-csl") && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertTrue(CoreManager.coreController.isRunning)
        assertFalse(tags(), tags().contains("colitu-csl"))
        assertTrue(System.currentTimeMillis() < CslClientRunner.retryAfter)
    }
}
