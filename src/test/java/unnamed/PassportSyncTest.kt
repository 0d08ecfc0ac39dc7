package unnamed

import com.belvetec.ang.colitu.repository.ColituAuthRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The passport's sync (PassportSync.syncPassport, run at start and after a share): signed in, the
 * server's passport is parsed and published to SettingsRepository; signed out, nothing is asked.
 */
@RunWith(RobolectricTestRunner::class)
class PassportSyncTest {
    @Test
    fun aSignedInSyncPublishesTheServersPassport() {
        TestBackend.reset()
        runBlocking { ColituAuthRepository.register(TestBackend.email(), "password1").getOrThrow() }

        assertTrue(syncNow())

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
        assertFalse(syncNow())
    }
}
