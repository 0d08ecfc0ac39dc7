package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** The two-factor challenge's expiry: a challenge that ran out expires only while it is still the pending one. */
class MfaExpiryTest {
    @After
    fun tearDown() {
        MfaSession.current = null
    }

    @Test
    fun anExpiredChallengeThatWasReplacedLeavesTheNewOneAlone() {
        val old = MfaChallenge("old", System.currentTimeMillis() - 1)
        val newer = MfaChallenge("new", System.currentTimeMillis() + 60_000L)
        MfaSession.current = newer
        val messages = ArrayList<String>()
        val expiry = CoroutineTask(old, { message: String -> messages.add(message) }, null)
        @Suppress("UNCHECKED_CAST")
        runBlocking { (expiry as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)(this) }
        assertSame(newer, MfaSession.current)
        assertTrue(messages.isEmpty())
    }
}
