package unnamed

import android.os.Looper
import com.belvetec.ang.colitu.repository.ColituAuthRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The passport's sync (PassportSync.syncPassport, run at start and after a share): signed in, the
 * server's passport is parsed and published to SettingsRepository; signed out, nothing is asked.
 */
@RunWith(RobolectricTestRunner::class)
class PassportSyncTest {
    /** Runs [block] off the main thread while the main looper (where the result is published) runs. */
    private fun <T> onIo(block: suspend () -> T): T {
        @Suppress("OPT_IN_USAGE")
        val job = GlobalScope.async(Dispatchers.IO) { block() }
        repeat(500) {
            if (job.isCompleted) return@repeat
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return runBlocking { job.await() }
    }

    @Test
    fun aSignedInSyncPublishesTheServersPassport() {
        TestBackend.reset()
        runBlocking { ColituAuthRepository.register(TestBackend.email(), "password1").getOrThrow() }

        assertTrue(onIo { PassportSync.syncPassport(true) })

        val record = SettingsRepository.getSettings()!!
        // The server's passport (made on first read) has a collector number, the title "traveller"
        // and the classic cover; the title and cover are published to PremiumUtils.
        assertTrue(record.collectorNo.isNotBlank())
        assertEquals(record.collectorNo, PremiumUtils.getUserId())
        assertEquals("traveller", PremiumUtils.getStoredId())
        assertEquals(PassportRegion.Classic, PremiumUtils.TIER_FLAG.value)
    }

    @Test
    fun signedOutTheSyncAsksNothing() {
        TestBackend.reset()
        assertFalse(onIo { PassportSync.syncPassport(true) })
    }
}
